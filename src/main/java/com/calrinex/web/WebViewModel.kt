/*
 * Declares the web view model and the factory WebViewActivity hands to ViewModelProvider; the
 * factory builds a WebViewModel when asked for it or a supertype, and throws
 * IllegalArgumentException for any other class.
 */
package com.calrinex.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrinex.ui.arch.AbsViewModel

class WebViewModel : AbsViewModel() {
    class WebViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(WebViewModel::class.java)) {
                WebViewModel() as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}

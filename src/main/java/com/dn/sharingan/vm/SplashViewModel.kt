/*
 * Splash view model that adds nothing to AbsViewModel.
 */
package com.dn.sharingan.vm

import com.calrinex.ui.arch.AbsViewModel

class SplashViewModel : AbsViewModel()

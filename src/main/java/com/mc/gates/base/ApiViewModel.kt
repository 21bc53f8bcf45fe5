/*
 * Open ViewModel base class with no members, which app view models extend.
 */
package com.mc.gates.base

import androidx.lifecycle.ViewModel

open class ApiViewModel : ViewModel() {

}

package com.calrinex.ui.arch

/**
 * 空的ViewModel
 */
class EmptyViewModel : AbsViewModel()

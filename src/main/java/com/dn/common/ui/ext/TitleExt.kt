package com.dn.common.ui.ext

/** A category or section title as the lists show it; empty when missing. */
fun String?.formatTitle(): CharSequence = this.orEmpty()

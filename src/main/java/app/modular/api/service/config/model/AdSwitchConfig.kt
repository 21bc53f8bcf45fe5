/*
 * Three immutable ad switches, compared by value as a data class.
 */
package app.modular.api.service.config.model

data class AdSwitchConfig(val isBhEnabled: Boolean, val isOuterAdEnabled: Boolean, val isAdEnabled: Boolean)

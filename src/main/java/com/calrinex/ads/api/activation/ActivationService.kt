package com.calrinex.ads.api.activation

/**
 * Whether this install has been activated with the server; looked up in the service registry.
 */
interface ActivationService {
    fun isActivated(): Boolean
}

// Stand-in for the Adjust attribution module's initializer (com.calrinex.gates.event.adjust.AdjustInitializer):
// the Adjust SDK is not rebuilt; init keeps the request it was started with.
package com.calrinex.gates.event.adjust

import app.ads.request.AdRequest

class AdjustInitializer {
    fun init(request: AdRequest?) {
        started = request
        initialized = true
    }

    companion object {
        var initialized = false
            private set
        var started: AdRequest? = null
            private set
    }
}

/*
 * Destroys an ad material once the observed lifecycle reaches DESTROYED. The observer holds the
 * material only weakly, so it does not keep the material alive.
 */
package com.mc.gates.ad_turbo.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.adkit.lib.turbo.render.material.AdMaterial
import java.lang.ref.WeakReference

class MaterialLifecycleObserver(material: AdMaterial)  : LifecycleEventObserver{

    private val materialRef = WeakReference(material)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event.targetState == Lifecycle.State.DESTROYED){
            // If the material has already been collected, nothing happens, and any exception
            // thrown by destroy is swallowed.
            runCatching {
                materialRef.get()?.destroy()
            }
        }
    }
}

/*
 * Declares the two-step contract each display strategy implements: load a parent session under a
 * display mode, then show a child session into a container.
 */
package app.ads.displaymode

import com.mc.gates.ad_turbo.core3.strategy.DisplayMode
import com.mc.gates.ad_turbo.load.session.ChildSession
import com.mc.gates.ad_turbo.load.session.ParentSession
import com.mc.gates.common.container.Container

abstract class DisplayStrategy {


    abstract fun load(parentSess: ParentSession, stg: DisplayMode)

    abstract fun show(ps: ParentSession, childSession: ChildSession,container:Container)
}

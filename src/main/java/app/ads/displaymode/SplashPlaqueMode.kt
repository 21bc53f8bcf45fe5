/*
 * Watches loader state flows in coroutines launched on the given scope. load waits for the parent
 * loader to reach LOADED, then prepares the display mode through a task. show waits for the parent
 * loader to become CLOSED, then starts a pop container activity hosting an OverlayFragment that
 * carries an OverlayConsumer. When that consumer is called with the fragment and a view group, it
 * moves the child session into that view group and marks it shown. It then finishes the fragment's
 * host once the child loader finishes.
 */
package app.ads.displaymode

import android.os.Bundle
import android.view.ViewGroup
import com.mc.gates.ad_turbo.core3.strategy.DisplayMode
import com.mc.gates.ad_turbo.load.session.ChildSession
import com.mc.gates.ad_turbo.load.session.ParentSession
import com.mc.gates.ad_turbo.manager.pop.PopContainerActivity
import com.mc.gates.ad_turbo.task.Task
import com.mc.gates.base.context.AppContext
import com.mc.gates.common.container.Container
import com.mc.gates.common.container.ViewGroupContainer
import com.mc.gates.common.state.LoadState
import com.mc.gates.flow.FlowControl
import com.mc.gates.flow.collectWith
import com.mc.gates.function.Consumer2
import com.mc.gates.log.api.LogTag
import com.mc.gates.manager.ApiActivityMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashPlaqueMode(scope: CoroutineScope) : DisplayStrategy() {

    /**
     * Keeps the constructor scope as a property so the nested OverlayConsumer can launch its own
     * collector in it.
     */
    val scope2 = scope

    /**
     * Work run once through doneTask.run() when the parent loader reports LOADED: it prepares the
     * mode, then logs the mode type.
     */
    private class LoadDoneTask(val mode: DisplayMode,val parent:SplashPlaqueMode) : Task() {
        override fun onRun() {
            mode.prepare()
            val message = "load mode ${mode.type}"
            parent.logger.log("load", message)
        }
    }

    private class OverlayConsumer(private val childSession: ChildSession, private val parent: SplashPlaqueMode) : Consumer2{
        override fun accept(first: Any?, second: Any?) {
            val fragment = first as OverlayFragment?
            val view = second as ViewGroup?
            val tempFragmentPair = childSession.holder
            // The holder is detached, and its lifecycle owner reference is cleared and nulled,
            // before the session is attached to the new view group.
            tempFragmentPair.detach()
            val ownerRef = tempFragmentPair.lifecycleOwnerRef
            if (ownerRef != null) {
                ownerRef.clear()
                tempFragmentPair.lifecycleOwnerRef = null
            }
            // The second argument must be a non-null ViewGroup; a null one throws here before the
            // session is marked shown.
            childSession.attach(ViewGroupContainer(view!!))
            //标记展示完成
            childSession.markShown()
            // Keeps watching the child loader until it finishes, then finishes the fragment's host
            // if the fragment is non-null. Throwing CancellationException ends this launched
            // coroutine without it being reported as an error.
            parent.scope2.launch {
                childSession.loader.stateFlow.collectWith {
                    if (it.isFinished()) {
                        fragment?.finishHost()
                        throw kotlinx.coroutines.CancellationException("done")
                    }
                }
            }
        }

    }

    private val logger= LogTag.writerFor("adm3:m5")
    override fun load(parentSess: ParentSession, stg: DisplayMode) {
        val doneTask = LoadDoneTask(stg,this)
        scope2.launch {
            runCatching {
                // Collection runs until the state matches LOADED or reaches any finished state,
                // whichever comes first.
                parentSess.loader.stateFlow.collectWith(FlowControl.handler) {
                    logger.log("load","load state $it")
                    if (it.matches(LoadState.LOADED)) {
                        doneTask.run()
                        // ends the collection; the throwable is swallowed by runCatching
                        throw kotlinx.coroutines.CancellationException("done")
                    }else if (it.isFinished())  {
                        throw kotlinx.coroutines.CancellationException("done")
                    }
                }
            }
        }
    }

    override fun show(ps: ParentSession, childSession: ChildSession, container: Container) {
        scope2.launch {
            runCatching {
                ps.loader.stateFlow.collectWith(FlowControl.handler) {
                    // CLOSED is tested before the generic finished check, so only CLOSED opens the
                    // overlay. Any other finished state ends the watch without showing anything.
                    if (it == LoadState.CLOSED) {
                        val overlayConsumer = OverlayConsumer(childSession, this@SplashPlaqueMode)
                        val bundle = Bundle()

                        OverlayFragment().let {fragment ->
                            fragment.arguments = bundle
                            fragment.shower = overlayConsumer
                            // The current activity context is used when the monitor has one;
                            // otherwise the application context starts the pop container activity.
                            PopContainerActivity.start(ApiActivityMonitor.get().currentContext ?: AppContext.getContext(), fragment)
                        }
                        logger.log("show","show mode ${ps.holder.modeName}")
                        throw kotlinx.coroutines.CancellationException("done")
                    }else if (it.isFinished()) {
                        throw kotlinx.coroutines.CancellationException("done")
                    }
                }
            }
        }
    }
}

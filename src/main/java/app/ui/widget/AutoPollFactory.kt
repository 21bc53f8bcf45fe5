/*
 * Function object that builds a new PollTask for the given AutoPollRecyclerView on each call.
 */
package app.ui.widget

import com.dn.common.widget.AutoPollRecyclerView

class AutoPollFactory(
    private val recyclerView: AutoPollRecyclerView
) : () -> AutoPollRecyclerView.PollTask {
    override fun invoke(): AutoPollRecyclerView.PollTask {
        return recyclerView.PollTask(recyclerView)
    }
}

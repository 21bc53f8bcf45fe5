package app.ui.widget

import com.dn.common.widget.AutoPollRecyclerView

class AutoPollFactory(
    private val recyclerView: AutoPollRecyclerView
) : () -> AutoPollRecyclerView.AutoPollTask {
    override fun invoke(): AutoPollRecyclerView.AutoPollTask {
        return recyclerView.AutoPollTask(recyclerView)
    }
}

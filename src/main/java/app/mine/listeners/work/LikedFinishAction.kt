/*
 * No-argument callback that closes the activity hosting the liked-works fragment when invoked.
 */
package app.mine.listeners.work

import com.dn.picture.ui.mine.work.LikedFragment

/**
 * 退出作品
 */
class LikedFinishAction(private val fragment: LikedFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}

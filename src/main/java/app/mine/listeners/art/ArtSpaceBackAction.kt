/*
 * Closes the whole hosting activity, not just the fragment; requireActivity throws if the fragment
 * is detached.
 */
package app.mine.listeners.art

import com.dn.picture.ui.mine.art.ArtSpaceFragment

/**
 * 艺术空间返回点击事件
 * @param fragment ArtSpaceFragment
 */
class ArtSpaceBackAction(private val fragment: ArtSpaceFragment) : () -> Unit {

    override fun invoke() {
        // 关闭当前容器
        fragment.requireActivity().finish()
    }

}

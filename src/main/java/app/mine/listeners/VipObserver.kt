/*
 * Updates the mine page's VIP card each time the observed QueryVipVo changes. A null value and a
 * non-null value choose a different top-menu bottom margin, description text and button label.
 * Each change also rebinds the button click so it opens the subscribe center.
 */
package app.mine.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import lib.modular.base.core.ModularBase
import app.util.CoroutineUtils
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import lib.modular.ui.ext.click as setOnClick
import com.camera.littlesweets.R
import com.dn.picture.ui.mine.MineFragment
import com.dn.stock.http.resp.QueryVipVo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * vip观察者
 * @param fragment MineFragment
 */
class VipObserver(private val fragment: MineFragment) : Observer<QueryVipVo?> {

    override fun onChanged(it: QueryVipVo?) {
        val vip = it == null
        // Converts 8 or 22 dp to pixels, rounded to the nearest pixel. At density 3.0, 8 gives
        // 24.5 and 22 gives 66.5, which toInt truncates to 24 and 66.
        val margin = ((if (vip) 8f else 22f) * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
        val text = if (vip) ModularBase.app.resources.getString(R.string.mine_vip_privilege)
        else {
            // 到期时间按 yyyy-MM-dd 格式化，无效或格式化失败时为空
            val endTime = it?.endTime
            // endTime is read as epoch milliseconds. A null or non-positive value leaves the date
            // empty, so the text is just the prefix.
            val date = if (endTime != null && endTime > 0L) {
                try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(endTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else ""
            "有效期: $date"
        }
        val action = if (vip) R.string.mine_subscribe_now else R.string.mine_renew_now
        val subscribe = ModularBase.app.resources.getString(action)

        // 设置顶部菜单的下边距
        val constraints = fragment.mBinding.menuTop.layoutParams as ConstraintLayout.LayoutParams
        constraints.bottomMargin = margin
        // Assigning the params back makes the view lay out again with the new margin; changing the
        // object alone does not request a layout.
        fragment.mBinding.menuTop.layoutParams = constraints

        // 设置文本
        fragment.mBinding.llVip.tvVipDesc.text = text
        fragment.mBinding.llVip.tvVipOperation.text = subscribe

        // 设置订阅按钮事件点击监听
        fragment.mBinding.llVip.tvVipOperation.setOnClick {
            // The scene is recorded before navigation starts.
            CurrentScene.scene = PurchaseScene.PersonalPageScene
            CoroutineUtils.navigate(fragment.requireContext(), "/vision_picture/subscribe/center/page")
        }
    }

}

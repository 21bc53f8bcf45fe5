/*
 * Handles the outcome of a VIP purchase. On success it shows a toast and, only when reportPurchase
 * is set, records the good against the work. It then hides the subscribe view and marks the
 * current page as VIP-shown. On failure it only shows a failure toast.
 */
package app.loading.result

import android.view.View
import app.modular.common.function.ValueConsumer
import app.base.ui.toast.ToastUtil
import app.home.state.ExploreState
import app.stock.repo.StockRepository
import com.camera.littlesweets.R
import com.dn.picture.ui.confirm.ResultFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class VipPurchaseResultListener(
    private val fragment: ResultFragment,
    private val reportPurchase: Boolean
) : ValueConsumer<Boolean> {
    override fun accept(result: Boolean) {
        if (result) {
            ToastUtil.show(fragment.getString(R.string.vip_purchase_success))

            if (reportPurchase) {
                // Uses the same fallbacks as the subscribe setup: the label's goodId, then the
                // work's goodId, else -1; workId falls back to the transfer image, then to empty.
                val goodId = ExploreState.categoryLabel?.goodId?.toLongOrNull()
                    ?: fragment.worksData?.goodId?.toLongOrNull() ?: -1L
                val workId = fragment.worksData?.workId
                    ?: ExploreState.transferImage?.workId ?: ""

                // 已购买vip商品，创建商品购买记录
                fragment.lifecycleScope.launch {
                    StockRepository.recordGoods(goodId.toString(), workId)
                }
            }

            // Runs whatever reportPurchase is, so the paywall disappears after any successful
            // purchase.
            fragment.mBinding.vipSubView.visibility = View.GONE
            (fragment.currentPage as IResultPage).setVipShown(true)
        } else {
            ToastUtil.show(fragment.getString(R.string.vip_purchase_failed))
        }
    }
}

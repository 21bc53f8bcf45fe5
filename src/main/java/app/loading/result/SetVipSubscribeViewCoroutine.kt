/*
 * Decides whether the result screen shows the VIP paywall. A valid work counts as purchased;
 * otherwise the good's purchase state is queried on the IO dispatcher. On the main dispatcher it
 * sets the purchase scene and styles the subscribe view, showing it only when the good is
 * unpurchased. A posted callback then tells the current page the result and, outside audit,
 * records the purchase. When the good is still unpurchased, VIP commodities are observed and
 * fetched.
 */
package app.loading.result

import android.view.View
import app.ads.config.audit.AuditConfig
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.main.log.LogFacade
import app.modular.ServiceLocator
import app.home.state.ExploreState
import app.purchase.PurchaseRepository
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.stock.repo.StockRepository
import com.camera.littlesweets.R
import com.dn.picture.ui.confirm.ResultFragment
import com.dn.picture.ui.vip.widget.VipSubscribeView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetVipSubscribeViewCoroutine(
    private val fragment: ResultFragment
) {
    suspend operator fun invoke() {
        // The explore label's goodId wins over the work's; a missing or non-numeric id ends as -1,
        // e.g. "abc" gives -1.
        val goodId = ExploreState.categoryLabel?.goodId?.toLongOrNull()
            ?: fragment.worksData?.goodId?.toLongOrNull() ?: -1L
        // The work id comes from the fragment's work first, then from the transfer image, else it
        // is empty.
        val workId = fragment.worksData?.workId
            ?: ExploreState.transferImage?.workId ?: ""
        // 商品已购买过，直接显示新生成的结果图
        val isValidWork = fragment.worksData?.isValid() ?: false
        // Only works that are not valid reach the repository, and that query runs off the main
        // thread.
        val purchased = if (isValidWork) {
            true
        } else {
            withContext(Dispatchers.IO) {
                PurchaseRepository.queryFetchPurchased(goodId)
            }
        }

        withContext(Dispatchers.Main) {
            CurrentScene.scene = PurchaseScene.GoodsScene

            fragment.mBinding.run {
                vipSubView.visibility =
                    if (purchased) View.GONE else View.VISIBLE
                // 锁定样式
                vipSubView.setStyle(VipSubscribeView.SubscribeStyle.Locked)
                // 渐变背景样式
                vipSubView.setBg(R.drawable.gradient_lock_photo)
                vipSubView.setOnActionListener(fragment)
            }

            // Posted to the view's message queue, so this runs after the surrounding main-thread
            // block has returned.
            fragment.mBinding.vipSubView.post {
                (fragment.currentPage as IResultPage).setVipShown(purchased)

                // 审核状态，取不到配置时视为审核中
                val auditConfig: AuditConfig? = ServiceLocator.get(AuditConfig2::class.java, "")
                val audit = auditConfig?.isAudit() ?: true
                LogFacade.scoped("vision:").printer.print("", "ConfigUtil, audit=[$audit]", null)

                // A valid work is treated as purchased without a query, so it is excluded here;
                // e.g. audit=false, valid=false, purchased=true creates a record.
                if (!audit && !isValidWork && purchased) {
                    // 已购买vip商品，创建商品购买记录
                    fragment.lifecycleScope.launch {
                        // The file path is added before the suspending recordGoods call, so it
                        // stays in selectedIds even if that call throws.
                        ExploreState.selectedIds
                            .add((fragment.currentPage as IResultPage).getFilePath())
                        StockRepository.recordGoods(goodId.toString(), workId)
                    }
                }
            }

            // 没有购买，才拉取vip商品
            if (!purchased) {
                // The observer is bound to the view lifecycle and is registered before the fetch
                // starts.
                fragment.vipViewModel
                    .commodities
                    .observe(fragment.viewLifecycleOwner, VipListObserver(fragment))
                fragment.vipViewModel.fetchCommodity()
            }
        }
    }
}

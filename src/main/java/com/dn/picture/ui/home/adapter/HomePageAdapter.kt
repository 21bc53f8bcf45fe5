/*
 * Drives the home feed as a multi-type list. The init block maps each item type to a layout, and
 * convert casts each item to the entity class for its type before binding it. Type 1 loads two
 * covers into fixed image views. Types 2, 3, 7 and 4 each build a nested RecyclerView with a fresh
 * child adapter, whose click listeners receive this adapter. Types 5 and 6 have layouts but no
 * branch in convert, so they only reach the logging else branch.
 */
package com.dn.picture.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.album.core.widget.GridSpacingItemDecoration
import com.calrinex.ui.widget.recycleview.GridLayoutItemDecoration
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bumptech.glide.Glide
import com.dn.common.ui.ext.formatTitle
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig as AuditConfig2
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import app.base.ui.toast.ToastUtil
import app.home.model.HomeFuncEntity
import app.home.model.HomeInterestEntity
import app.home.model.HomeListEntity
import app.home.model.HomeListGridEntity
import app.home.model.HomeTwoEntity
import app.home.scroll.ItemClickListener
import app.home.page.adapter.GoToMainTabAction
import app.home.page.adapter.HomeAdapterClickType2Listener
import app.home.page.adapter.HomeAdapterClickType3Listener
import app.home.page.adapter.HomeAdapterClickType4Listener
import app.home.page.adapter.HomeAdapterClickType7Listener
import app.home.page.adapter.HomeAdapterHolderClickListener
import app.home.page.adapter.HomeAdapterLongClickListener
import com.dn.stock.http.resp.GoodsVo

class HomePageAdapter(data: MutableList<MultiItemEntity>? = null, pool: RecyclerView.RecycledViewPool) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    @JvmField
    var itemListener: ItemClickListener? = null

    /**
     * Nested lists for types 2, 3 and 4 attach this one pool, so row views scrolled out of one
     * strip can be reused by another.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool = pool

    /**
     * Each number must equal the itemType reported by the entity class that convert casts to for
     * that type.
     */
    init {
        // item type -> layout
        addItemType(1, R.layout.type_home_page_two)
        addItemType(2, R.layout.type_home_page_func)
        addItemType(3, R.layout.type_home_page_list)
        addItemType(5, R.layout.type_home_page_list_banner_small)
        addItemType(6, R.layout.type_home_page_list_banner_large)
        addItemType(7, R.layout.type_home_page_list_grid)
        addItemType(4, R.layout.type_home_page_interest)
    }

    /**
     * This runs on every bind, including rebinds of recycled holders. Each branch therefore sets
     * its views again instead of relying on what an earlier bind left.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        val typeMsg = "item.itemType ：" + item.itemType
        LogFacade.scoped("vision:").printer.e("", typeMsg, null)

        when (item.itemType) {

          1 -> {

              // The as cast throws ClassCastException if an item reports type 1 but is not a
              // HomeTwoEntity. The same rule applies to every branch below.
              val entity = item as HomeTwoEntity

              // Each bind sets a new listener built from this adapter and the current holder,
              // replacing the listener from the previous bind.
              holder.getView<View>(R.id.iv_first).setOnClickListener(HomeAdapterHolderClickListener(this, holder))
              holder.getView<View>(R.id.iv_second).setOnClickListener(HomeAdapterHolderClickListener(this, holder))

              // 第一个
              Glide.with(context)
                  .load(entity.first?.cover).into(holder.getView(R.id.iv_first))
              Glide.with(context)
                  .load(entity.second?.cover).into(holder.getView(R.id.iv_second))

          }

          2 -> {


              val entity = item as HomeFuncEntity

              val recyclerView = holder.getView<RecyclerView>(R.id.rv_home_func)
              recyclerView.setRecycledViewPool(recycledViewPool)
              // A new layout manager and HomeFuncAdapter are created on every bind and replace the
              // old ones on the reused view.
              recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
              val funcAdapter = HomeFuncAdapter(entity.list as MutableList<GoodsVo>)
              funcAdapter.setOnItemClickListener(HomeAdapterClickType2Listener(this))
              recyclerView.adapter = funcAdapter
              // Without this check, every rebind of a recycled holder would stack another
              // decoration and widen the gaps.
              if (recyclerView.itemDecorationCount == 0) {
                  // Converts 29 dp to pixels with rounding. At density 3.0 that is 29 × 3 + 0.5 =
                  // 87.5, truncated to 87 px. At 2.75 it is 80.25, giving 80 px.
                  val mSpace =  (29f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                  recyclerView.addItemDecoration(
                      GridSpacingItemDecoration(4, mSpace, 0, false)
                  )
              }
          }

           3 -> {

               val entity = item as HomeListEntity
               holder.setText(R.id.tv_list_title, entity.title.formatTitle())
               // The next arrow shows only when the title contains the fixed marker text and audit
               // is false. A missing AuditConfig gives audit true and hides the arrow.
               holder.getView<View>(R.id.next).visibility =
                   if (entity.title.contains("近期热门")) {
                       val audit = ServiceLocator.get(AuditConfig2::class.java, "")?.audit() ?: true
                       val msg = "ConfigUtil, audit=[$audit]"
                       LogFacade.scoped("vision:").printer.v("", msg, null)
                       if (!audit) View.VISIBLE else View.GONE
                   } else {
                       View.GONE
                   }
               // The click action is attached even when the arrow is hidden.
               ToastUtil.setClickListener(holder.getView<View>(R.id.next), GoToMainTabAction(this))

               val recyclerView = holder.getView<RecyclerView>(R.id.rv_home_list)
               recyclerView.setRecycledViewPool(recycledViewPool)
               recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
               // toMutableList gives the child adapter its own copy of the entity's list.
               val listAdapter = HomeListAdapter(entity.list.toMutableList())
               listAdapter.setOnItemClickListener(HomeAdapterClickType3Listener(this))
               recyclerView.adapter = listAdapter
           }

          7 -> {
              (item as HomeListGridEntity).let { entity ->

                  holder.setText(R.id.tvGridTitle, entity.title.formatTitle())
                  holder.getView<View>(R.id.next).visibility =
                      if (entity.title?.contains("近期热门") == true) {
                          val audit = ServiceLocator.get(AuditConfig2::class.java, "")?.audit() ?: true
                          val msg = "ConfigUtil, audit=[$audit]"
                          LogFacade.scoped("vision:").printer.v("", msg, null)
                          if (!audit) View.VISIBLE else View.GONE
                      } else {
                          View.GONE
                      }
                  ToastUtil.setClickListener(holder.getView<View>(R.id.next), GoToMainTabAction(this))

                  val recyclerView = holder.getView<RecyclerView>(R.id.rvGridList)
                  recyclerView.layoutManager =
                      GridLayoutManager(recyclerView.context, 2, GridLayoutManager.HORIZONTAL, false).apply {
                          // With two horizontal rows, item 0 spans both rows and later items take
                          // one row each. Five items therefore lay out as the columns [0], [1, 2],
                          // [3, 4].
                          spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                              override fun getSpanSize(position: Int): Int {
                                  return if (position == 0) 2 else 1
                              }
                          }
                      }
                  // orEmpty turns a null list into an empty grid.
                  val listAdapter = HomeListGridAdapter(entity.list.orEmpty())
                  listAdapter.setOnItemClickListener(HomeAdapterClickType7Listener(this))
                  recyclerView.adapter = listAdapter

                  if (recyclerView.itemDecorationCount == 0) {
                      // Both gaps are 10 dp converted the same way as in type 2. At density 3.0
                      // that is 10 × 3 + 0.5 = 30.5, truncated to 30 px.
                      val divide =  (10f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                      val bottom =  (10f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt()
                      recyclerView.addItemDecoration(
                          GridLayoutItemDecoration(
                              divide,
                              bottom,
                              false
                          )
                      )
                  }
            }
        }

          4 -> {

              val entity = item as HomeInterestEntity
              // setText returns the holder, so the icon is set on the same holder in one chain.
              holder.setText(R.id.tv_interest_title, entity.title).setImageResource(R.id.iv_interest_icon, entity.iconResId)
              val recyclerView = holder.getView<RecyclerView>(R.id.rv_home_interest)
              recyclerView.setRecycledViewPool(recycledViewPool)
              recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
              val listAdapter = HomeInterestAdapter(null)
              listAdapter.setOnItemClickListener(HomeAdapterClickType4Listener(this))
              // A row tap reaches itemListener as an item click (code 4), the start-test button as
              // a child click (code 4).
              listAdapter.setOnItemChildClickListener(HomeAdapterLongClickListener(this))
              recyclerView.adapter = listAdapter
          }

            else -> {

                // Any type without a branch above ends here, and its row is left unbound apart
                // from this log.
                LogFacade.scoped("vision:").printer.e("", "layout does not matched", null)
            }
        }
    }
}

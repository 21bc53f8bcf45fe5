/*
 * Builds the personal tab, with agreement, privacy, feedback and report rows that open web pages,
 * a flipping feedback animator and a two-tab pager kept in step with an indicator. initView wires
 * every view. onFirstResume loads a message ad only when audit is off. onDestroy cancels the timer
 * that initView starts.
 */
package com.dn.picture.ui.mine

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.MineFragmentLayoutBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.host.ViewGroupHost
import app.home.state.AdConfig
import app.launch.AgreementUrls
import com.dn.picture.ui.vip.VipManager
import app.modular.ServiceLocator
import app.main.log.LogFacade
import app.mine.listeners.AdEventAdapter
import app.mine.listeners.FlipTimer
import app.mine.listeners.MineMenuClickListener
import app.mine.listeners.MinePageSelectListener
import app.mine.listeners.VipObserver
import app.picture.video.home.ui.VideoIndicatorHelper
import app.res.StringRes
import app.util.navigate as goAppTabRoute
import app.tracking.page.PersonalPageTracker
import app.video.service.AppInfo
import lib.modular.ui.ext.click
import app.kit.web.WebViewLauncher

@Route(path = "/vision_picture/tab/mine")
class MineFragment : BaseViewBindingFragment<MineFragmentLayoutBinding, AbsViewModel>() {
	/**
	 * Lazy, because the callback reads this fragment's binding and is only needed once initView
	 * registers it on the pager.
	 */
	private val pageCallback by lazy { MineFragmentPageCallback(this) }
	/**
	 * Created in initView and cancelled in onDestroy, so the flipper stops once the fragment is
	 * gone.
	 */
	private var autoScrollTimer: CountDownTimer? = null

	override fun getLayoutRes(): Int = R.layout.mine_fragment_layout

	override fun initView() {
		// The VIP banner and the report row below use opposite checks: non-VIP users see the
		// banner and VIP users see the report row.
		binding.llVip.llVip.visibility = if (VipManager.isVip()) View.GONE else View.VISIBLE
		binding.infoLayout.tvUserId.text = "用户ID: ${AppInfo.getInstance().getUserId()}"
		binding.tvMine.setOnClickListener(MineMenuClickListener(this))
		binding.next.click {
			requireContext().goAppTabRoute("/vision_picture/art/page")
		}
		binding.mineLayoutThird.let {
			it.tvContent.text = StringRes.getString(R.string.mine_user_agreement)
			it.ivIcon.setImageResource(R.drawable.ic_user_agreement)
			it.llRoot.click {
				PersonalPageTracker.trackPersonalPage("user_agreement")
				WebViewLauncher.launch(requireContext(), WebViewLauncher.Params(AgreementUrls.getUserAgreementUrl()))
			}
		}
		binding.mineLayoutFirst.let {
			it.tvContent.text = StringRes.getString(R.string.mine_privacy_agreement)
			it.ivIcon.setImageResource(R.drawable.ic_personal_privacy_agreement)
			it.llRoot.click {
				PersonalPageTracker.trackPersonalPage("privacy_agreement")
				WebViewLauncher.launch(requireContext(), WebViewLauncher.Params(AgreementUrls.getPrivacyUrl()))
			}
		}
		binding.feedLayout.let { feedBinding ->
			feedBinding.tvContent.text = StringRes.getString(R.string.mine_feedback)
			feedBinding.ivIcon.setImageResource(R.drawable.ic_complaint_recommendation)
			feedBinding.viewAnimator.run {
				setInAnimation(requireActivity(), R.anim.anim_in)
				setOutAnimation(requireActivity(), R.anim.anim_out)
				// The reference is kept so that onDestroy can cancel the timer that drives this
				// animator.
				autoScrollTimer = FlipTimer(this).apply {
					start()
				}
			}
			feedBinding.llRoot.click {
				PersonalPageTracker.trackPersonalPage("feedback")
				// If no AuditConfig service is found, the page counts as under audit and opens the
				// hide=2 variant of the feedback page.
				val audit = ServiceLocator.get(AuditConfig2::class.java, "")?.isAudit() ?: true
				val scope = LogFacade.scoped("vision:")
				scope.logger.log("", "ConfigUtil, audit=[$audit]", null)
				val url = when (audit) {
					true -> "https://h5.app-pages.example/h5/app/feedback?hide=2"
					false -> "https://h5.app-pages.example/h5/app/feedback"
				}
				WebViewLauncher.launch(requireContext(), WebViewLauncher.Params(url))
			}
		}
		binding.mineLayoutSecond.let {
			it.llRoot.visibility = if (VipManager.isVip()) View.VISIBLE else View.GONE
			it.tvContent.text = StringRes.getString(R.string.mine_report)
			it.ivIcon.setImageResource(R.drawable.ic_personal_report)
			it.llRoot.click {
				WebViewLauncher.launch(requireContext(), WebViewLauncher.Params("https://h5.app-pages.example/h5/app/camera-report"))
			}
		}
		// This fragment is the lifecycle owner, so VipObserver stops getting updates once the
		// fragment is destroyed.
		VipManager.vipLiveData.observe(this, VipObserver(this))
		// The same list gives the indicator titles and the adapter's page count, so both stay at
		// two entries.
		val list = listOf("我的作品", "收藏")
		VideoIndicatorHelper.bindIndicator(
			context = requireContext(),
			indicator = binding.magicIndicator,
			tabList = list,
			selectedTextSize = 16f,
			normalTextSize = 16f,
			indicatorColor = R.color.component_theme_color,
			onItemClick = MinePageSelectListener(this)
		)
		binding.vpWorks.also { viewPager2 ->
			viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
			// Keeps one page on each side alive, so with two tabs both gallery fragments stay
			// created.
			viewPager2.offscreenPageLimit = 1
			viewPager2.registerOnPageChangeCallback(pageCallback)
			viewPager2.adapter = MineFragmentArtAdapter(this, list)
		}
	}

	override fun onFirstResume() {
		// If no AuditConfig service is found, the page counts as under audit, which gives no ad
		// bridge and so no ad.
		val audit = ServiceLocator.get(AuditConfig2::class.java, "")?.isAudit() ?: true
		val scope = LogFacade.scoped("vision:")
		scope.logger.log("", "ConfigUtil, audit=[$audit]", null)
		// Ads are only loaded when not under audit
		val adBridge = when (audit) {
			true -> null
			false -> ServiceLocator.get(AdBridge::class.java, "")
		}
		adBridge?.let {
			// Clears any earlier ad view before the new one is shown.
			binding.flAdContain.removeAllViews()
			it.showAd(
				spaceId = "msg",
				ritId = AdConfig.messageSlot.slotId,
				adHost = ViewGroupHost(viewGroup = binding.flAdContain),
				displayListener = null,
				showCallback = AdEventAdapter()
			)
		}
	}

	/**
	 * The page keeps no view-model state, so an empty one is supplied.
	 */
	override fun createViewModel(): AbsViewModel {
		return ViewModelProvider(this).get(EmptyViewModel::class.java)
	}

	override fun onDestroy() {
		super.onDestroy()
		autoScrollTimer?.cancel()
		autoScrollTimer = null
	}

	companion object {
		//我的作品--0
		//收藏--1
		const val DEFAULT_TAB = 0
	}
}

/*
 * Shows a VIP coupon offer as a dialog fragment. Callers set couponBean and goodsId, then call
 * showDialog, which stores the tracking fields, reports a show event and adds the fragment.
 * onStart fills the views from couponBean, plays an entry animation and a scale pulse, and starts
 * the countdown timer when needed. The cancel button reports a click and closes with
 * onCloseCallback. The OK button reports a click and runs receiveCoupon, which posts the coupon id
 * and, on a successful result, calls onCouponReceived and closes.
 */
package com.jz.jzdj.app.widgetprovider

import app.binding.bindImage
import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import util.formatCents
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipCouponReceiveResultBean
import com.jz.jzdj.databinding.DialogVipCouponBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.api.ResParser
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import await.AwaitHelper.toAwait
import app.widget.VipCouponTimer
import util.ActivityUtils
import request.HttpClient
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import parser.ParserWrapper
import app.network.convert.TypeUtils
import app.agreement.ViewClickHelper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VipCouponDialog : BaseDialogFragment() {

    /**
     * Must be set before showDialog, because both the show event and onStart read it; while null,
     * the views keep their layout defaults and no timer starts.
     */
    var couponBean: VipCouponDialogBean? = null
    var goodsId: String? = null
    var binding: DialogVipCouponBinding? = null
    /**
     * Replaced on every onStart; the old timer is cancelled first, so at most one is running.
     */
    private var countDownTimer: VipCouponTimer? = null

    // 回调函数，当优惠券被领取后调用，参数为hitProductIdList列表
    var onCouponReceived: ((List<String>?) -> Unit)? = null
    var onCloseCallback: (() -> Unit)? = null

    // page_source, source , theater_id 参数
    private var sourceId: Int? = DEFAULT_VALUE
    private var pageSource: Int? = DEFAULT_VALUE
    private var theaterId: Int? = DEFAULT_VALUE

    /**
     * Always cancels the timer, but closes only while the host activity is alive; otherwise the
     * call does nothing more.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * onCloseCallback fires only when the dismissal actually happens, so a finishing or destroyed
     * activity gets no callback.
     */
    fun dismissWithCallback() {
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            dismissAllowingStateLoss()
            onCloseCallback?.invoke()
        }
    }

    /**
     * @param sourceId source字段
     * @param pageSource page_source字段
     * @param theaterId theater_id字段，可选
     */
    fun showDialog(manager: FragmentManager, sourceId: Int, pageSource: Int, theaterId: Int?) {
        // 保存参数
        this.sourceId = sourceId
        this.pageSource = pageSource
        this.theaterId = theaterId

        // 上报显示事件
        EventTracker.report(
            "vip_coupon_pop_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ){
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(sourceId, "source ")
            putValue(pageSource, "page_source")
            // A null or non-positive theater id, e.g. 0, is left out of the event.
            if (theaterId != null && theaterId > 0) {
                putValue(theaterId, "theater_id")
            }
            // coupon_id appears only if couponBean was assigned before this call and its id is
            // positive.
            if(couponBean != null && couponBean!!.couponId > 0){
                putValue(couponBean!!.couponId, "coupon_id ")
            }
        }

        // The event is reported before the fragment is added, so it fires even if showing later
        // fails.
        show(manager, "VipCouponDialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false) // 点击外部不消失
        // Runs each time the dialog window is shown; an unset goodsId or discount amount is sent
        // as an empty string.
        dialog.setOnShowListener {
            // 自动续费管理折扣弹窗曝光上报
            EventTracker.report(
                "pop_auto_renew_manage_discount_view",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue("page_view", "action")
                putValue(goodsId ?: "", "goods_id")
                putValue(couponBean?.discountAmount ?: "", "goods_price")
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Every binding!! in this method relies on this assignment.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vip_coupon, container, false)

        // 放弃优惠按钮点击
        ViewClickHelper.bindClick(binding!!.tvCancel) {
            // 上报事件
            EventTracker.report(
                "vip_coupon_pop_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                // Null tracking fields are skipped rather than sent.
                this@VipCouponDialog.sourceId?.let { putValue(it, "source ") }
                this@VipCouponDialog.pageSource?.let { putValue(it, "page_source") }
                putValue(1, "action")
                this@VipCouponDialog.theaterId?.let { theaterId ->
                    if (theaterId > 0) {
                        putValue(theaterId, "theater_id")
                    }
                }
                if (couponBean != null && couponBean!!.couponId > 0) {
                    putValue(couponBean!!.couponId, "coupon_id ")
                }
            }
            // Dismisses and then calls onCloseCallback, unlike the successful receive path, which
            // does not call it.
            dismissWithCallback()
        }

        // 确定按钮点击
        ViewClickHelper.bindClick(binding!!.tvOk) {

            // 上报事件
            EventTracker.report(
                "vip_coupon_pop_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                this@VipCouponDialog.sourceId?.let { putValue(it, "source ") }
                this@VipCouponDialog.pageSource?.let { putValue(it, "page_source") }
                putValue(1, "action")
                this@VipCouponDialog.theaterId?.let { theaterId ->
                    if (theaterId > 0) {
                        putValue(theaterId, "theater_id")
                    }
                }
                if (couponBean != null && couponBean!!.couponId > 0) {
                    putValue(couponBean!!.couponId, "coupon_id ")
                }
            }

            val couponId = couponBean?.couponId
            // Without a coupon the click is only reported; the dialog stays open.
            if (couponId != null) {
                // The dialog stays open while the request runs; receiveCoupon closes it on
                // success.
                mainScope.launch {
                    receiveCoupon(couponId)
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Runs on every start of the fragment, so the views are rebound, both animations replay and
     * the countdown restarts from the full getCountdown value.
     */
    override fun onStart() {
        super.onStart()
        // A hardware layer keeps the scale pulse on clContent from redrawing the whole subtree
        // each frame.
        binding?.clContent?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val view = binding?.lottieView
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding?.lottieView?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The view is hidden on a later frame, after the animator has finished its end
                // callback.
                binding?.lottieView?.post {
                    binding?.lottieView?.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
        view?.addAnimatorListener(listener)
        // Posting delays playback until the view has been attached and laid out.
        view?.post {
            view.playAnimation()
        }
        if (binding?.clContent != null) {
            startScaleAnimation()
        }
        val bean = couponBean
        if (bean != null) {
            binding?.apply {
                ivTitle.bindImage(bean.title, R.mipmap.icon_vip_coupon_title2)
                // A countdown of 0 hides the timer text; any other value is in seconds and becomes
                // milliseconds, e.g. 30 gives 30000.
                if (bean.getCountdown == 0) {
                    tvRemark.text = bean.couponRemark ?: "送你一张膨胀优惠券"
                    tvCountdown.visibility = View.GONE
                } else {
                    tvRemark.text = bean.couponRemark ?: "剩余可用时间："
                    tvCountdown.visibility = View.VISIBLE
                    val currentCountdown = bean.getCountdown
                    countDownTimer?.cancel()
                    countDownTimer = VipCouponTimer(this@VipCouponDialog, currentCountdown * 1000L)
                    countDownTimer?.start()
                }
                tvAmount.text = formatCents(bean.discountAmount)
                tvCouponName.text = bean.couponName
                tvUsageRules.text = bean.usageRules
                // The remark and cancel text fall back to built-in strings only when the bean's
                // fields are null.
                tvCancel.text = bean.couponCancelPromptWord ?: "放弃优惠"
            }
        }
        ActivityUtils.setupDialog(this)
    }

    /**
     * Scales clContent up to 1.05 over 500 ms, then back to 1 over another 500 ms, so one pulse
     * lasts a second.
     */
    private fun startScaleAnimation() {
        binding?.clContent!!.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(500)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                binding?.clContent?.animate()
                    ?.scaleX(1f)
                    ?.scaleY(1f)
                    ?.setDuration(500)
                    ?.start()
            }
            .start()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun receiveCoupon(couponId: Int) {
        // Every failure, including network errors, parsing errors and a wrong cast, ends in the
        // failure toast.
        kotlin.runCatching {
            val request = HttpClient.postForm("v1/vip/coupons/receive")
            request.setDomainToMainIfAbsent()
            val formRequest = request.add("coupon_id", couponId, true)
            val type = typeOf<VipCouponReceiveResultBean>().javaType
            // 泛型包装类型需要额外包一层解析器
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<Any>(actualType)
            toAwait(formRequest, if (actualType == type) parser else ParserWrapper(parser))
                .await() as VipCouponReceiveResultBean
        }
            .onSuccess { bean ->
                if (bean.success) {
                    // 使用hitProductIdList，如果为空则传null
                    onCouponReceived?.invoke(couponBean?.hitProductIdList)
                    // This skips the dismiss override, so the timer keeps running until onDestroy
                    // cancels it.
                    dismissAllowingStateLoss()
                }
            }
            .onFailure {
                showToast("领取失败")
            }
    }

    companion object{
        /**
         * Initial value of the tracking fields before showDialog sets them.
         */
        const val DEFAULT_VALUE = 0
    }

}

/*
 * Shows a one-product VIP retention popup whose title, discount line, product row and agreement
 * text are filled from retrieveData, and reports a view event once they are set. The caller must
 * set retrieveData (and, if wanted, userGroup and purchaseListener) before the view is created;
 * without data or an item the dialog dismisses itself. The buy button goes through
 * LoginGate.requireLogin into onItemClick. onItemClick checks agreeProtocol, the flag shared by
 * the checkbox and the agreement prompt. Payment is left to purchaseListener, which receives a
 * completion callback that closes this dialog.
 */
package com.jz.jzdj.app.vip.retrieve

import util.ImageUtils
import app.binding.bindImage
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned

import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogVipFinalRetrieveGoodsBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog

import app.agreement.AgreementText.buildAgreementSpans
import ext.onClick

import app.gate.LoginGate

import app.log.PageSourceTracker

import util.ActivityUtils

import web.links.Dismissible
import web.links.WebLinkSpan2

/**
 * 终止挽留商品弹窗
 *
 * 单商品 + 文案定制化
 */
class VipFinalRetrieveGoodsDialog : BaseDialogFragment(), Dismissible {

    companion object {
        var isShowing = false
    }

    /**
     * Set in onCreateView and read by onViewCreated and by the prompt's confirm button.
     */
    var binding: DialogVipFinalRetrieveGoodsBinding? = null
    /**
     * Must be set before onViewCreated runs; a null value or a null item makes the dialog close
     * itself at once.
     */
    var retrieveData: VipRetrieveData? = null
    var userGroup: Int? = null
    /**
     * Follows the selected state of ivProtocol. A purchase goes straight to purchaseListener only
     * while this is true.
     */
    var agreeProtocol: Boolean = false

    /** 支付回调：由外部注入 */
    var purchaseListener: ((VipGoodsBean, payMethod: Int, userGroup: Int?, onComplete: () -> Unit) -> Unit)? = null

    /**
     * Outside touches and cancel are turned off, so in this class the dialog closes through the
     * close button or a finished purchase.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in the field so the click handlers and the agreement prompt can
        // reach the views later.
        val binding = DialogVipFinalRetrieveGoodsBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.setupDialogWindow(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = retrieveData
        val item = data?.item
        // Both the data and its item are needed before any view is filled; otherwise the dialog
        // closes without reporting anything.
        if (data == null || item == null) {
            dismissAllowingStateLoss()
            return
        }
        val binding = this.binding ?: return
        binding.btnClose.onClick {
            // Product id and price are read from retrieveData when the click happens and fall back
            // to an empty string. user_group is added only when userGroup is set.
            EventTracker.report("pop_auto_package_end_close_click",
                PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(retrieveData?.item?.productId ?: "", "goods_id")
                putValue(retrieveData?.item?.price ?: "", "goods_price")
                userGroup?.let { putValue(it, "user_group") }
            }
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.onClick {
            EventTracker.report("pop_auto_package_end_buy_click",
                PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(retrieveData?.item?.productId ?: "", "goods_id")
                putValue(retrieveData?.item?.price ?: "", "goods_price")
                userGroup?.let { putValue(it, "user_group") }
            }
            // onItemClick runs inside the LoginGate block, so the agreement check and the purchase
            // come after the login requirement.
            LoginGate.requireLogin(42) {
                onItemClick()
            }
        }

        // Each tap flips the checkbox, and agreeProtocol is copied from the view so the two stay
        // equal.
        binding.ivProtocol.onClick {
            it.isSelected = !it.isSelected
            agreeProtocol = it.isSelected

        }

        binding.tvGoodsIntro.text = retrieveData?.goodsIntro

        // extraTip 决定单独前缀小标签
        val extraTip = retrieveData?.extraTip
        // The tip text and its icon are shown or hidden together. The icon URL comes from the same
        // retrieveData.
        if (extraTip.isNullOrEmpty()) {
            binding.tvExtraTip.visibility = View.GONE
            binding.ivExtraIcon.visibility = View.GONE
        } else {
            binding.tvExtraTip.visibility = View.VISIBLE
            binding.ivExtraIcon.visibility = View.VISIBLE
            binding.tvExtraTip.text = extraTip
            ImageUtils.loadImage(binding.ivExtraIcon, data.extraIconUrl, 0, 28)
        }

        val highlightTitle =
            retrieveData?.highlightTitle ?: getString(R.string.final_vip_retrieve_goods_title_varargs)
        val title = retrieveData?.title
            ?: getString(R.string.final_vip_retrieve_goods_title_format)
        binding.tvTitle.text = SpannableStringBuilder().apply {
            // The highlight is found by plain search. For title "A限时B" and highlight "限时", start =
            // 1 and end = 3. If it is not found, start is -1 and no span is set.
            val start = title.indexOf(highlightTitle)
            val end = start + highlightTitle.length
            append(title)
            if (start >= 0) {
                setSpan(ForegroundColorSpan(0xFFFF0055.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.toSpanned()


        // 优惠说明
        val discountPrice = retrieveData?.discountPrice
        val discountDesc = retrieveData?.discountDesc
        // An empty description hides the line. When there is a description, discountPrice inside
        // it is recoloured and set to 16dp; for "立省10元" with price "10", the span covers 2 to 4.
        if (discountDesc.isNullOrEmpty()) {
            binding.tvDiscountDesc.visibility = View.GONE
        } else {
            binding.tvDiscountDesc.visibility = View.VISIBLE
            binding.tvDiscountDesc.text = SpannableStringBuilder().apply {
                if (discountPrice.isNullOrEmpty()) {
                    append(discountDesc)
                } else {
                    val start = discountDesc.indexOf(discountPrice)
                    val end = start + discountPrice.length
                    append(discountDesc)
                    if (start >= 0) {
                        setSpan(ForegroundColorSpan(0xFFFFD914.toInt()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }.toSpanned()
        }
        // agreeProtocol is a field, so it survives view recreation, and here the checkbox is
        // restored from it.
        binding.ivProtocol.isSelected = agreeProtocol
        binding.ivTagIcon.bindImage(item.tagSelectedIconUrl, 0)
        binding.tvProductName.text = item.productName
        binding.tvPrice.text = item.price

        // Auto-renew items show the built renewal tip in place of layoutNormal. Exactly one of the
        // two is visible.
        if (item.autoRene) {
            binding.tvVipGoodsDesc.visibility = View.VISIBLE
            binding.tvVipGoodsDesc.text = item.buildAutoTipAtDialog(binding.tvVipGoodsDesc)
            binding.layoutNormal.visibility = View.GONE
        } else {
            binding.tvVipGoodsDesc.visibility = View.GONE
            binding.layoutNormal.visibility = View.VISIBLE
        }

        val serviceProtocolTitle = getString(R.string.vip_service_protocol_title)
        // The auto-renew title is empty for other items, and its link span below is only added
        // when autoRene is true.
        val autoContinue = if (item.autoRene) getString(R.string.vip_service_auto_renew_protocol_title) else ""
        val agreeSomeProtocolText = getString(R.string.vip_service_agree_some_protocol_format,
            serviceProtocolTitle, autoContinue)

        // Without LinkMovementMethod the WebLinkSpan2 spans would not get clicks. The transparent
        // highlight colour removes the press highlight.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.tvAgreement.text = SpannableStringBuilder().apply {
            append(agreeSomeProtocolText)
            run {
                //会员服务协议
                val span = WebLinkSpan2("https://policy.example/member_service.html")
                // Each link is placed by finding its title inside the formatted agreement
                // sentence.
                val start = agreeSomeProtocolText.indexOf(serviceProtocolTitle)
                setSpan(span, start, start + serviceProtocolTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            if (item.autoRene) {
                val span =
                    WebLinkSpan2("https://policy.example/auto_renewal.html")
                //自动续费协议
                val start = agreeSomeProtocolText.indexOf(autoContinue)
                setSpan(span, start, start + autoContinue.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }.toSpanned()

        // 上报展示事件
        EventTracker.report("pop_auto_package_end_view",
            PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
            // The view event carries the same goods and user-group fields as the two click events.
            putValue("page_view", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(retrieveData?.item?.productId ?: "", "goods_id")
            putValue(retrieveData?.item?.price ?: "", "goods_price")
            userGroup?.let { putValue(it, "user_group") }
        }
    }

    /**
     * The purchase passes retrieveData's userGroup, while the tracking events use this dialog's
     * own userGroup field.
     */
    private fun onItemClick() {
        val item = retrieveData?.item ?: return
        // The completion callback given to purchaseListener is the only place where a purchase
        // closes this dialog.
        if (agreeProtocol) {
            purchaseListener?.invoke(item, item.buildPayMethod(),
                retrieveData?.userGroup ) {
                dismissAllowingStateLoss()
            }
        } else {
            // Without agreement, a prompt asks for it instead. The required agreements listed
            // depend on autoRene, as in the main agreement line.
            val agreementText = buildAgreementSpans(
                if (item.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》" else
                    "如需开通，请先同意《会员服务协议》",
                "#1C77FF"
            )
            val dialog =
                CommonDialog.CommonDialogFactory.newInstance {
                    title = "支付提醒"
                    message = agreementText
                    linkEnabled = true
                    // Confirming closes the prompt and ticks the checkbox; the flag is only set
                    // while the binding exists. The purchase then starts with the same arguments
                    // as the direct path.
                    confirmButton = Pair("同意") { dialog ->
                        dialog?.dismiss()
                        binding?.let {
                            it.ivProtocol.isSelected = true
                            agreeProtocol = true
                        }
                        purchaseListener?.invoke(item, item.buildPayMethod(),
                            retrieveData?.userGroup ) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            // The prompt is added to childFragmentManager, which ties its lifecycle to this
            // dialog.
            dialog.show(childFragmentManager, "two_pay_check_dialog")
        }
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so closing after the host's state is
     * saved does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}

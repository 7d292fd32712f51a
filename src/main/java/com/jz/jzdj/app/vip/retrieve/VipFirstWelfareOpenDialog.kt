/*
 * Shows a first-purchase VIP offer dialog that the user cannot dismiss by tapping outside or
 * pressing back. It fills its texts from a FirstWelfareRetrieveGoodsBean and reports view, close
 * and buy events. DialogFactory stores the data, source and purchase callback in fields before the
 * dialog is shown. onCreateView inflates the binding, and onViewCreated reads those fields to fill
 * and wire the views. The protocolChecked flag is shared by the checkbox, the buy button and the
 * agreement prompt: while it is false, buying first opens a CommonDialog whose agree button ticks
 * the box and then pays. When a Listener is set, it receives close and checkbox changes and
 * replaces the built-in purchase path.
 */
package com.jz.jzdj.app.vip.retrieve

import android.app.Dialog
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentManager
import app.agreement.AgreementText
import app.agreement.ViewClickHelper
import app.gate.LoginGate
import app.log.PageSourceTracker
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.DialogFirstVipWelfareOpenBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.util.SPUtils
import dialogs.DialogWindowUtils
import web.links.Dismissible
import web.links.WebLinkSpan3

/**
 * Implements Dismissible by routing dismiss() to the state-loss-tolerant dismissal below.
 */
class VipFirstWelfareOpenDialog : BaseDialogFragment(), Dismissible {


    /**
     * onConfirm is called instead of the purchase flow when a listener exists. onProtocolChanged
     * receives the new checkbox value both from direct taps and from the agree button of the
     * payment prompt.
     */
    interface Listener {
        fun onClose()
        fun onConfirm()
        fun onProtocolChanged(checked: Boolean)
    }

    private var vipRetrieveData: com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean? = null
    private var fromSource: Int? = null
    private var userGroup: Int? = null
    var listener: Listener? = null
    /**
     * Arguments are the goods bean, the constant 2 passed at each call here, the user group and a
     * completion lambda. This dialog passes its own dismissal as the completion, so it stays open
     * until the callback invokes it.
     */
    private var purchaseCallback: ((com.jz.jzdj.data.response.member.VipGoodsBean, Int, Int?, () -> Unit) -> Unit)? = null

    /**
     * Starts false for every new instance and is not saved, so the user must tick the box or agree
     * in the prompt again after recreation.
     */
    private var protocolChecked = false

    object DialogFactory {
        fun create(
            vipRetrieveData: com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean,
            fromSource: Int,
            purchaseCallback: ((com.jz.jzdj.data.response.member.VipGoodsBean, Int, Int?, () -> Unit) -> Unit)?
        ): VipFirstWelfareOpenDialog {
            // Values go into plain fields rather than fragment arguments. An instance recreated by
            // the system therefore starts with null data and dismisses itself in onViewCreated.
            return VipFirstWelfareOpenDialog().apply {
                this@apply.vipRetrieveData = vipRetrieveData
                this@apply.fromSource = fromSource
                // userGroup is copied once here and added to all three tracking events whenever it
                // is non-null.
                this@apply.userGroup = vipRetrieveData.userGroup
                this@apply.purchaseCallback = purchaseCallback
            }
        }
    }

    /**
     * Assigned in onCreateView. onViewCreated returns early if it is still null.
     */
    var binding: DialogFirstVipWelfareOpenBinding? = null

    override fun dismiss() {
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved,
        // so Dismissible callers can close the dialog at any point.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 点击外部和返回键不关闭
        dialog.setCanceledOnTouchOutside(false)
        // setCancelable works at the fragment level. The only exits are therefore the close
        // button, the purchase completion lambda and dismiss().
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFirstVipWelfareOpenBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the window settings are reapplied each time the fragment
        // becomes visible again.
        DialogWindowUtils.setupWindow(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = vipRetrieveData
        // Missing data or a missing goods item closes the dialog before any view is filled or any
        // event is reported.
        if (data == null || data.item == null) {
            dismissAllowingStateLoss()
            return
        }

        val binding = binding ?: return

        // Close reports its click event, dismisses the dialog and only then notifies the listener.
        ViewClickHelper.onClick(binding.btnClose) {

            // 点击日志
            EventTracker.report(
                "pop_auto_package_discount_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(vipRetrieveData?.item?.productId ?: "", "goods_id")
                putValue(vipRetrieveData?.item?.price ?: "", "goods_price")
                fromSource?.let { putValue(it, "from_source") }
                userGroup?.let { putValue(it, "user_group") }
            }
            dismissAllowingStateLoss()
            listener?.onClose()
        }
        // Buy always reports its click event first. Everything after that is deferred until login
        // succeeds.
        ViewClickHelper.onClick(binding.btnConfirm) {

            // 上报
            EventTracker.report(
                "pop_auto_package_discount_buy_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(vipRetrieveData?.item?.productId ?: "", "goods_id")
                putValue(vipRetrieveData?.item?.price ?: "", "goods_price")
                fromSource?.let { putValue(it, "from_source") }
                userGroup?.let { putValue(it, "user_group") }

            }

            // The purchase branch runs only inside LoginGate's callback. The 41 argument is passed
            // through unchanged.
            LoginGate.requireLogin(41) {

                    // With a listener set, onConfirm is the whole outcome: no bean is built, no
                    // prompt is shown and purchaseCallback is not invoked.
                    listener?.let {
                        it.onConfirm()
                    } ?: run {
                // Copies the retrieved item field by field into a VipGoodsBean for
                // purchaseCallback. If item is null, bean is null and the tap does nothing
                // further.
                val bean = vipRetrieveData?.item?.let { item ->
                    VipGoodsBean(
                        productId = item.productId,
                        productName = item.productName,
                        price = item.price,
                        marketPrice = item.marketPrice,
                        dailyPrice = item.dailyPrice,
                        tag = item.tag,
                        autoRene = item.autoRene,
                        desc = item.desc,
                        payWay = item.payWay
                    )
                }
                if (bean != null) {
                    // An already ticked box skips the agreement prompt. For example, after the
                    // user taps ivProtocol once, the next buy tap goes straight to
                    // purchaseCallback.
                    if (protocolChecked) {
                        // 复选框已勾选时直接支付（无需再次提示）
                        val tempGroup = vipRetrieveData?.userGroup
                        purchaseCallback?.invoke(
                            bean,
                            2,
                            tempGroup
                        ) {
                            dismissAllowingStateLoss()
                        }
                    } else {
                        //  需要弹出确认弹窗的方式跳转
                        // 自动续费与非自动续费的文案区分：自动续费需要勾选《自动续费服务协议》
                        val isAutoRenewal = (vipRetrieveData?.item?.autoRene == true)
                        // autoRene must be exactly true to choose the two-agreement wording. Both
                        // false and null fall back to the single-agreement text.
                        val protocolText = if (isAutoRenewal) {
                            "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
                        } else {
                            "如需开通，请先同意《会员服务协议》"
                        }

                        // The prompt text and the color string are handed to AgreementText, and
                        // linkEnabled is set on the CommonDialog alongside the resulting message.
                        val message = AgreementText.buildAgreementSpans(
                            protocolText,
                            "#1C77FF"
                        )
                        // Inside this builder, this refers to the CommonDialog configuration. The
                        // outer fields are therefore reached through the
                        // this@VipFirstWelfareOpenDialog qualifier.
                        val x = CommonDialog.CommonDialogFactory.newInstance {
                            title = "支付提醒"
                            this.message = message
                            linkEnabled = true
                            // Agreeing closes the prompt, ticks the box, sets protocolChecked and
                            // notifies the listener, then pays. A later buy tap in the same
                            // instance therefore skips the prompt.
                            confirmButton = "同意" to {
                                it?.dismiss()
                                this@VipFirstWelfareOpenDialog.binding?.ivProtocol?.isSelected = true
                                this@VipFirstWelfareOpenDialog.protocolChecked = true
                                this@VipFirstWelfareOpenDialog.listener?.onProtocolChanged(true)
                                val tempGroup = vipRetrieveData?.userGroup
                                purchaseCallback?.invoke(
                                    bean,
                                    2,
                                    tempGroup
                                ) {
                                    dismissAllowingStateLoss()
                                }
                            }
                        }

                        // Shown through childFragmentManager, so the prompt is tied to this dialog
                        // fragment's lifecycle.
                        x.show(childFragmentManager, "two_pay_check_dialog")
                    }
                }


            }

            }
        }

        // 协议勾选按钮
        ViewClickHelper.onClick(binding.ivProtocol) { v ->
            val newChecked = !v.isSelected
            // The view's selected state is the visible checkbox, and protocolChecked mirrors it.
            // Tapping true flips both to false and reports false to the listener.
            v.isSelected = newChecked
            protocolChecked = newChecked
            listener?.onProtocolChanged(newChecked)
        }

        // 文本字段
        // 大标题：vipRetrieveData?.title 不为空则显示，并将 highlightTitle 高亮；否则隐藏

        binding.titleText.text = buildSpannedString {
            // An empty or null title hides the view and sets empty text.
            if (vipRetrieveData?.title.isNullOrEmpty()) {
                binding.titleText.visibility = View.GONE
                // 为空时按要求赋空文案
                append("")
            } else {
                binding.titleText.visibility = View.VISIBLE
                // indexOf marks only the first occurrence. For example, the title "Get 3 days
                // free" with highlight "3 days" gives a start of 4 and an end of 10. Only those
                // characters turn yellow at 18sp.
                val highlight = vipRetrieveData?.highlightTitle ?: getString(R.string.first_vip_welfare_goods_title_varargs)
                val full = vipRetrieveData?.title ?: getString(R.string.first_vip_welfare_goods_title_format, highlight)
                append(full)
                val startIndex = full.indexOf(highlight)
                if (startIndex >= 0) {
                    val endIndex = startIndex + highlight.length
                    if (startIndex in 0..endIndex) {
                        setSpan(
                            ForegroundColorSpan(0xFFFFD914.toInt()),
                            startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            AbsoluteSizeSpan(18, true),
                            startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        // 续费优惠文案
        binding.renewPreferentialText.text = buildSpannedString {
            if (vipRetrieveData?.renewPreferentialDesc.isNullOrEmpty()) {
                binding.renewPreferentialText.visibility = View.GONE
                // 为空时按要求赋空文案
                append("")
            } else {
                binding.renewPreferentialText.visibility = View.VISIBLE

                // Both values come from renewPreferentialDesc, so the match always starts at 0.
                // For example, "Renew at 50% off" is highlighted across all 16 characters in
                // yellow at 16sp.
                val renewAwserSuccessTip = vipRetrieveData?.renewPreferentialDesc ?: ""
                val highLightText = vipRetrieveData?.renewPreferentialDesc ?: ""

                append(renewAwserSuccessTip)
                if (!TextUtils.isEmpty(highLightText)) {

                    val startIndex = renewAwserSuccessTip.indexOf(highLightText)
                    if (startIndex >= 0) {
                        val endIndex = startIndex + highLightText.length
                        if (startIndex in 0..endIndex) {
                            setSpan(
                                ForegroundColorSpan(0xFFFFD914.toInt()),
                                startIndex, endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                AbsoluteSizeSpan(16, true),
                                startIndex, endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
        }

        // 副标题（为空隐藏）
        if (vipRetrieveData?.subTitle.isNullOrEmpty()) {
            binding.subTitleText.visibility = View.GONE
        } else {
            binding.subTitleText.visibility = View.VISIBLE
            binding.subTitleText.text = vipRetrieveData?.subTitle
        }

        // 非自动续费且 briefRichDesc 不为空时显示 briefRichDesc.text，并高亮 highlightText；
        // 自动续费为true 或briefRichDesc==nil 时隐藏

        binding.briefDescText.text = buildSpannedString {
            // Shown only when autoRene is exactly false and briefRichDesc exists. A null autoRene
            // hides the text just like true. The matched part is red at 16sp.
            if (/* non auto renew */(vipRetrieveData?.item?.autoRene == false)
                && /* briefRichDesc not is nil */ (vipRetrieveData?.item?.briefRichDesc != null))
            {
                binding.briefDescText.visibility = View.VISIBLE
                // 为空时按要求赋空文案
                val highLightText = vipRetrieveData?.item?.briefRichDesc?.highlightText ?: ""
                val renewAwserSuccessTip = vipRetrieveData?.item?.briefRichDesc?.text ?: ""

                append(renewAwserSuccessTip)
                if (!TextUtils.isEmpty(highLightText)) {

                    val startIndex = renewAwserSuccessTip.indexOf(highLightText)
                    if (startIndex >= 0) {
                        val endIndex = startIndex + highLightText.length
                        if (startIndex in 0..endIndex) {
                            setSpan(
                                ForegroundColorSpan(0xFFED5533.toInt()),
                                startIndex, endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                AbsoluteSizeSpan(16, true),
                                startIndex, endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            else
            {
                binding.briefDescText.visibility = View.GONE
                // 为空时按要求赋空文案
                append("")
            }
        }

        // tagSelectedIconUrl（为空隐藏）
        if (vipRetrieveData?.item?.tagSelectedIconUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no
            // URL.
            binding.tagIcon.visibility = View.INVISIBLE
        } else {
            binding.tagIcon.visibility = View.VISIBLE
            util.ImageUtils.loadImage(
                binding.tagIcon,
                vipRetrieveData?.item?.tagSelectedIconUrl,
                0,
                0
            )
        }

        // 商品信息
        binding.productNameText.text = vipRetrieveData?.item?.productName ?: ""
        // "- -" is the placeholder when the item has no price. The renewal price below uses the
        // same placeholder.
        binding.priceText.text = vipRetrieveData?.item?.price ?: "- -"
        binding.preferentialTermText.text = (vipRetrieveData?.preferentialTerm ?: "")

        // 续费优惠描述
        binding.renewDiscountDescText.text = vipRetrieveData?.item?.renewDiscountDesc?.descText ?: ""
        binding.renewDiscountPriceText.text = vipRetrieveData?.item?.renewDiscountPrice ?: "- -"
        // The duration gets a leading slash only when present: "month" becomes "/month", while
        // null or empty gives an empty text.
        binding.durationText.text = vipRetrieveData?.item?.duration_desc?.takeIf { !it.isNullOrEmpty() }?.let { "/${it}" } ?: ""
        // "30" becomes "原价￥30". A null or empty original price leaves the view with empty text
        // instead of a bare prefix.
        binding.renewOriginPriceText.text = vipRetrieveData?.item?.renewOriginPrice?.takeIf { !it.isNullOrEmpty() }?.let { "原价￥${it}" } ?: ""

        // 续费折扣文案，影藏逻辑
        if (vipRetrieveData?.item?.renewDiscountDesc?.text.isNullOrEmpty()) {
            // Visibility follows renewDiscountDesc.text, which is also the text set just after.
            binding.renewDiscountText.visibility = View.GONE
        } else {
            binding.renewDiscountText.visibility = View.VISIBLE
        }
        binding.renewDiscountText.text = vipRetrieveData?.item?.renewDiscountDesc?.text ?: ""

        // 协议区域：同步勾选状态
        binding.ivProtocol.isSelected = protocolChecked
        // 会员服务协议 与 自动续费服务协议
        val protocolTitle = getString(R.string.vip_service_protocol_title)
        val autoRenewTitle = getString(R.string.vip_service_auto_renew_protocol_title)
        // Both titles are inserted into the format string, and each title's position is found in
        // the result to attach its link span.
        val fullProtocolText = getString(
            R.string.vip_service_agree_some_protocol_format,
            protocolTitle,
            autoRenewTitle
        )
        // LinkMovementMethod is needed for the WebLinkSpan3 spans to receive taps. The transparent
        // highlight color removes the tint shown while a link is pressed.
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolText.highlightColor = ContextCompat.getColor(
            requireContext(),
            android.R.color.transparent
        )
        binding.protocolText.text = buildSpannedString {
            append(fullProtocolText)
            // indexOf finds the first occurrence of each title in the formatted text. Each span
            // covers exactly that title's length.
            val protocolStart = fullProtocolText.indexOf(protocolTitle)
            setSpan(
                WebLinkSpan3("https://share.example/policy/member_service.html"),
                protocolStart,
                protocolStart + protocolTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val autoRenewStart = fullProtocolText.indexOf(autoRenewTitle)
            setSpan(
                WebLinkSpan3("https://share.example/policy/auto_renewal.html"),
                autoRenewStart,
                autoRenewStart + autoRenewTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Reported once per view creation, after all views are filled, with the same goods and
        // group fields as the click events.
        EventTracker.report(
            "pop_auto_package_discount_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(vipRetrieveData?.item?.productId ?: "", "goods_id")
            putValue(vipRetrieveData?.item?.price ?: "", "goods_price")
            fromSource?.let { putValue(it, "from_source") }
            userGroup?.let { putValue(it, "user_group") }

        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)

        // Runs after super.show has queued the fragment transaction. Every show removes the
        // first_vip_welfare_data entry, with false passed as the second argument.
        SPUtils.remove("first_vip_welfare_data", false)
    }
}

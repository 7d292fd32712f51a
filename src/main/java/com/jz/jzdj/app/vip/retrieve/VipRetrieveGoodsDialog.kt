/*
 * Shows a retention popup that offers one VIP goods item, filled from a VipRetrieveData. A caller
 * builds it with newInstance, which assigns retrieveData, protocolSelected and pageSource as plain
 * fields before show is called, and show also saves the current time in a key-value store.
 * onCreateView keeps the view binding. onViewCreated then fills the title, discount, terms, price
 * and protocol texts, styling parts of them with spans, and wires up the close, keep-buying and
 * protocol taps. Close and keep-buying each report a tracking event and then call the Listener and
 * the matching lambda; keep-buying makes those calls only inside requireLogin.
 */
package com.jz.jzdj.app.vip.retrieve

import app.binding.bindImage
import android.app.Dialog
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ext.bindClick
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogVipRetrieveGoodsBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import app.gate.LoginGate.requireLogin
import app.log.PageSourceTracker
import util.ActivityUtils
import androidx.core.view.isVisible
import web.links.Dismissible
import web.links.WebLinkSpan4

/**
 * 会员挽留商品弹窗
 */
class VipRetrieveGoodsDialog : BaseDialogFragment(), Dismissible {

    /**
     * Callbacks for the popup's three taps; onProtocolToggled receives the protocol icon's new
     * selected state.
     */
    interface Listener {
        fun onKeepBuying()
        fun onProtocolToggled(selected: Boolean)
        fun onClose()
    }

    /**
     * The close and keep-buying taps call this first and then the matching lambda below.
     */
    var listener: Listener? = null

    /** Runs with the listener's onKeepBuying. */
    var onConfirm: (() -> Unit)? = null

    /** Runs with the listener's onClose. */
    var onClose: (() -> Unit)? = null
    /**
     * Required: onViewCreated dismisses the dialog if this value or its item is null.
     */
    var retrieveData: VipRetrieveData? = null
    /**
     * Initial checked state of the protocol icon, applied once in onViewCreated; later taps change
     * only the view, not this field.
     */
    var protocolSelected: Boolean = false
    /**
     * Added to each tracking event as page_source, and only when it is non-null.
     */
    var pageSource: Int? = null
    /**
     * Set in onCreateView; if it is still null, onViewCreated returns without wiring or filling
     * anything.
     */
    var binding: DialogVipRetrieveGoodsBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0

        fun newInstance(vipRetrieveData: VipRetrieveData, protocolSelected: Boolean, pageSource: Int): VipRetrieveGoodsDialog =
            Factory.newInstance(vipRetrieveData, protocolSelected, pageSource)
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so closing after the host has saved its
     * state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches and the back key both leave the dialog open, so it closes only through
        // the close button or a dismiss call.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment attaches the returned root
        // itself.
        val binding = DialogVipRetrieveGoodsBinding.inflate(inflater, container, false)
     binding.also {
         this.binding = it
     }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no data or no goods item there is nothing to show, so the dialog closes instead of
        // showing an empty card.
        val data = retrieveData ?: return dismissAllowingStateLoss()
        val vipGoods = data.item ?: return dismissAllowingStateLoss()
        val binding = binding ?: return

        binding.btnClose.bindClick {
            // putValue takes the value first and the key second; goods_id falls back to an empty
            // string when the item is gone.
            EventTracker.report(
                "vip_page_pop_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue("goods_pop", "pop_type_name")
                putValue(retrieveData?.item?.productId ?: "", "goods_id")
                pageSource?.let { putValue(it, "page_source") }
            }
            // The dismiss is requested first, so the listener and onClose run after the dialog has
            // started closing.
            dismissAllowingStateLoss()
            listener?.onClose()
            onClose?.invoke()
        }

        binding.btnConfirm.bindClick {
            EventTracker.report(
                "vip_page_pop_keep_buying_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue("goods_pop", "pop_type_name")
                putValue(retrieveData?.item?.productId ?: "", "goods_id")
                pageSource?.let { putValue(it, "page_source") }
            }
            // Both callbacks run only inside the requireLogin block. The dialog is not dismissed
            // here, so the callbacks must close it if needed.
            requireLogin(36) {
                listener?.onKeepBuying()
                onConfirm?.invoke()
            }
        }

        binding.ivProtocol.bindClick {
            // Flips the icon's selected state, then passes the state read back from the clicked
            // view; protocolSelected keeps its old value.
            binding.ivProtocol.isSelected = !it.isSelected
            listener?.onProtocolToggled(it.isSelected)
        }

        // 副标题
        if (data.subTitle.isNullOrEmpty()) {
            // A null or empty subtitle hides the row completely.
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = data.subTitle
        }

        // 标题
        binding.tvTitle.text = SpannableStringBuilder().let { spanText ->
            val highlightTitle = data.highlightTitle ?: getString(R.string.vip_retrieve_goods_title_varargs)
            // Without a server title, the default format is filled with highlightTitle, so the
            // highlight is sure to appear in it; a server title may not contain it.
            val title = data.title ?: getString(R.string.vip_retrieve_goods_title_format, highlightTitle)
            // Only the first match is styled. Example: title "Keep 3 days free" with highlight "3
            // days" gives start 5 and end 11.
            val startIndex = title.indexOf(highlightTitle)
            val endIndex = startIndex + highlightTitle.length
            spanText.append(title)
            // indexOf returns -1 when the highlight is missing, and then the title stays plain.
            if (startIndex >= 0) {
                // The highlight gets a fixed color and a size of 18; the true flag makes that size
                // dip rather than pixels.
                spanText.setSpan(
                    ForegroundColorSpan(0xFF864F2D.toInt()),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    AbsoluteSizeSpan(18, true),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Copied into an immutable SpannedString before it is assigned.
            SpannedString(spanText)
        }

        val discountPrice = data.discountPrice
        val discountDesc = data.discountDesc
        // Without a description the row is hidden, even when discountPrice is set.
        if (discountDesc.isNullOrEmpty()) {
            binding.tvDiscountDesc.visibility = View.GONE
        } else {
            binding.tvDiscountDesc.visibility = View.VISIBLE
            binding.tvDiscountDesc.text = SpannableStringBuilder().let { spanText ->
                if (discountPrice.isNullOrEmpty()) {
                    spanText.append(discountDesc)
                } else {
                    // Styles the first occurrence of the price within the description. Example:
                    // "Save ¥10 now" with price "¥10" gives start 5 and end 8.
                    val startIndex = discountDesc.indexOf(discountPrice)
                    val endIndex = startIndex + discountPrice.length
                    spanText.append(discountDesc)
                    if (startIndex >= 0) {
                        // The price part gets its own color, a size of 16 dip and bold.
                        spanText.setSpan(
                            ForegroundColorSpan(0xFFFFD914.toInt()),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanText.setSpan(
                            AbsoluteSizeSpan(16, true),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                SpannedString(spanText)
            }
        }

        binding.tvPreferentialTerm.let {
            val preferentialTerm = data.preferentialTerm
            // Visibility and text come from the same value; null or empty hides the view.
            binding.tvPreferentialTerm.isVisible = !preferentialTerm.isNullOrEmpty()
            binding.tvPreferentialTerm.text = preferentialTerm
        }


        // 商品优惠文案
        if (vipGoods.autoRene) {
            binding.vipGoodsDesc.visibility = View.VISIBLE
            binding.tvNormalDesc.visibility = View.GONE
            vipGoods.buildAutoTipAtDialog(binding.vipGoodsDesc).also(binding.vipGoodsDesc::setText)
        } else {
            binding.vipGoodsDesc.visibility = View.GONE
            binding.tvNormalDesc.visibility = View.VISIBLE
        }

        // 是否选中
        binding.ivProtocol.isSelected = protocolSelected

        // 商品图标
        binding.ivTagSelectedIcon.bindImage(vipGoods.tagSelectedIconUrl, 0)
        // 商品名称
        binding.tvProductName.text = vipGoods.productName
        // 商品价格
        binding.tvPrice.text = vipGoods.price
        binding.tvMarketPrice.text = getString(R.string.price_cny_format, vipGoods.marketPrice)
        // Assigning flags replaces any existing paint flags, leaving only strike-through and
        // anti-alias.
        binding.tvMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        val protocolTitle = getString(R.string.vip_service_protocol_title)
        // For goods without auto-renew the second title is an empty string, so the format inserts
        // nothing in its place.
        val protocolTitleAR = if (vipGoods.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else ""
        val protocolContent = getString(R.string.vip_service_agree_some_protocol_format, protocolTitle, protocolTitleAR)
        // Without LinkMovementMethod, the WebLinkSpan4 ranges would not receive taps; the
        // transparent highlight hides the press tint.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance() // 使局部文本可以点击
        binding.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.tvProtocol.text = SpannableStringBuilder().let { ssb ->
            ssb.append(protocolContent)
            WebLinkSpan4("https://app.example/policy/member_service.html").let {
                // Links the first occurrence of the service title within the formatted sentence.
                val startIndex = protocolContent.indexOf(protocolTitle)
                val endIndex = startIndex + protocolTitle.length
                ssb.setSpan(it, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The auto-renew link is added only when that title was inserted into the text.
            if (vipGoods.autoRene) {
                WebLinkSpan4("https://app.example/policy/auto_renewal.html").let {
                    val startIndex = protocolContent.indexOf(protocolTitleAR)
                    val endIndex = startIndex + protocolTitleAR.length
                    ssb.setSpan(it, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            SpannedString(ssb)
        }

        // Reported each time the view is created; unlike the click events, it carries no goods_id.
        EventTracker.report(
            "vip_page_pop_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue("goods_pop", "pop_type_name")
            pageSource?.let { putValue(it, "page_source") }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Stores the show time in epoch milliseconds, written after super.show has queued the
        // fragment transaction.
        ConfigPresenter.getKv().encode("show_vip_retain_goods_at_today", System.currentTimeMillis())
    }

    object Factory {
        /**
         * Builds the dialog and sets its fields directly on the instance; no fragment arguments
         * are used.
         */
        fun newInstance(vipRetrieveData: VipRetrieveData, protocolSelected: Boolean, pageSource: Int): VipRetrieveGoodsDialog {
            val args = VipRetrieveGoodsDialog()
            args.retrieveData = vipRetrieveData
            args.pageSource = pageSource
            args.protocolSelected = protocolSelected
            return args
        }
    }
}

/*
 * Shows a retention dialog for one VIP product that the user cannot cancel. The caller must set
 * retrieveData with a non-null item before the view is created, together with protocolSelected,
 * pageSource, userGroup and listener. onViewCreated binds the title, discount, price and protocol
 * texts, highlights chosen substrings with spans, links the protocol titles, and then reports a
 * view event. Taps on close, keep-buying and the protocol icon go back to the caller through
 * RetrieveListener. The two button taps also report click events that carry the product id and,
 * when set, the page source and user group.
 */
package com.jz.jzdj.app.vip.retrieve

import app.binding.bindImage
import android.app.Dialog
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentManager
import viewext.setOnClick
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogTwoVipRetrieveGoodsBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import app.gate.LoginGate
import util.ActivityUtils
import stat.db.PageInfo as PageTracker
import utils.setVisible
import web.links.Dismissible
import web.links.WebLinkSpan

class TwoVipRetrieveGoodsDialog : BaseDialogFragment(), Dismissible {
    /**
     * Set in onCreateView; onViewCreated returns early if it is still null.
     */
    var binding: DialogTwoVipRetrieveGoodsBinding? = null

    var retrieveData: VipRetrieveData? = null
    /**
     * Read once in onViewCreated to set the icon's starting state; later toggles are not written
     * back here and reach the caller only through onProtocolChanged.
     */
    var protocolSelected: Boolean = false
    /**
     * Optional tracking values: each is added to a reported event only when it is non-null.
     */
    var pageSource: Int? = null
    var userGroup: Int? = null

    var listener: RetrieveListener? = null

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // After the superclass starts the show, stores the current time in milliseconds under this
        // key in the config key-value store.
        ConfigPresenter.getKv().encode(
            "show_vip_retain_goods_at_today", System.currentTimeMillis()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false) // 点击外部不能消失
            // Together with the line above, neither a back press nor an outside tap closes the
            // dialog, so it closes only through the close button or dismiss.
            this@TwoVipRetrieveGoodsDialog.isCancelable = false // 不可取消
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = DialogTwoVipRetrieveGoodsBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = retrieveData
        val item = data?.item
        // Without data and its item nothing can be bound, so the dialog closes at once and no view
        // event is reported.
        if (data == null || item == null) {
            dismissAllowingStateLoss()
            return
        }

        val binding = binding ?: return

        binding.btnClose.setOnClick {
            val page = PageTracker.pageName("")
            EventTracker.report("vip_page_pop_second_close_click", page, ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue(PageTracker.pageName(""), "page")
                putValue("goods_pop", "pop_type_name")
                putValue(retrieveData?.item?.productId ?: "", "goods_id")
                pageSource?.let { putValue(it, "page_source") }
                userGroup?.let { putValue(it, "user_group") }
            }
            // The dismissal is requested before onClose is called.
            dismiss()
            listener?.onClose()
        }

        binding.btnConfirm.setOnClick {
            val page = PageTracker.pageName("")
            EventTracker.report("vip_page_pop_second_keep_buying_click", page, ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue(PageTracker.pageName(""), "page")
                putValue("goods_pop", "pop_type_name")
                putValue(retrieveData?.item?.productId ?: "", "goods_id")
                pageSource?.let { putValue(it, "page_source") }
                userGroup?.let { putValue(it, "user_group") }
            }
            // onKeepBuying runs inside the LoginGate.action callback, and this handler does not
            // dismiss the dialog, so closing is left to the caller.
            LoginGate.action(37) {
                listener?.onKeepBuying()
            }
        }

        binding.ivProtocol.setOnClick {
            // Flips the icon's own selected state and passes the new value to the listener.
            it.isSelected = !it.isSelected
            listener?.onProtocolChanged(it.isSelected)
        }

        // 配置文案
        if (data.subTitle.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = data.subTitle
        }
        // The title is data.title, or else a format string filled with the highlight text. The
        // first match of the highlight gets a colour and an 18dp size: highlight "50%" in "Save
        // 50% now" gives start 5 and end 8. If there is no match, indexOf returns -1 and no span
        // is set.
        binding.tvTitle.text = buildSpannedString {
            val highlightText = data.highlightTitle
                ?: getString(R.string.two_vip_retrieve_goods_title_varargs)

            val titleText = data.title ?: getString(
                R.string.two_vip_retrieve_goods_title_format, highlightText
            )

            val start = titleText.indexOf(highlightText)
            val end = start + highlightText.length

            append(titleText)
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(0xFF992B00.toInt()), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(18, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        val discountPrice = data.discountPrice
        val discountDesc = data.discountDesc
        if (discountDesc.isNullOrEmpty()) {
            binding.tvDiscount.visibility = View.GONE
        } else {
            binding.tvDiscount.visibility = View.VISIBLE
            // The discount price inside the description is highlighted the same way and is also
            // made bold; an empty price or one that is not found leaves plain text.
            binding.tvDiscount.text = buildSpannedString {
                if (discountPrice.isNullOrEmpty()) {
                    append(discountDesc)
                } else {
                    val start = discountDesc.indexOf(discountPrice)
                    val end = start + discountPrice.length
                    append(discountDesc)
                    if (start >= 0) {
                        setSpan(
                            ForegroundColorSpan(0xFFFFD914.toInt()), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            AbsoluteSizeSpan(18, true),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        // Hidden when the term is null or empty; the text is still assigned either way.
        binding.tvPreferentialTerm.setVisible(!data.preferentialTerm.isNullOrEmpty())
        binding.tvPreferentialTerm.text = data.preferentialTerm
        binding.ivProtocol.isSelected = protocolSelected
        binding.ivGoodsTag.bindImage(item.tagSelectedIconUrl, 0)

        binding.tvProductName.text = item.productName
        binding.tvPrice.text = item.price
        binding.tvMarketPrice.text = getString(R.string.price_cny_format, item.marketPrice)
        // Assigning flags replaces all of the paint's earlier flags, so only strike-through and
        // anti-aliasing remain.
        binding.tvMarketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // Auto-renewing items show the built auto-renew tip and hide the no-auto-renew note; other
        // items do the reverse.
        if (item.autoRene) {
            binding.vipGoodsDesc.visibility = View.VISIBLE
            binding.vipGoodsDesc.text = item.buildAutoTipAtDialog(binding.vipGoodsDesc)
            binding.tvNoAutoRenewDesc.visibility = View.GONE
        } else {
            binding.vipGoodsDesc.visibility = View.GONE
            binding.tvNoAutoRenewDesc.visibility = View.VISIBLE
        }

        val vipProtocol = getString(R.string.vip_service_protocol_title)
        // For items that do not renew, this title is empty and its link span below is skipped,
        // since indexOf("") would return 0.
        val autoProtocol = if (item.autoRene) {
            getString(R.string.vip_service_auto_renew_protocol_title)
        } else {
            ""
        }
        val protocolText =
            getString(R.string.vip_service_agree_some_protocol_format, vipProtocol, autoProtocol)
        // LinkMovementMethod makes the WebLinkSpan regions clickable; the transparent highlight
        // colour hides the press highlight.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.tvProtocol.text = buildSpannedString {
            append(protocolText)
            // The bounds assume the formatted text contains vipProtocol; only its first match is
            // linked.
            setSpan(
                WebLinkSpan("https://app.example/policy/member_service.html"),
                protocolText.indexOf(vipProtocol),
                protocolText.indexOf(vipProtocol) + vipProtocol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (item.autoRene) {
                setSpan(
                    WebLinkSpan("https://app.example/policy/auto_renewal.html"),
                    protocolText.indexOf(autoProtocol),
                    protocolText.indexOf(autoProtocol) + autoProtocol.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        val page = PageTracker.pageName("")
        // Reported once per view creation, after all binding has run.
        EventTracker.report("vip_page_pop_second_view", page, ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            putValue(PageTracker.pageName(""), "page")
            putValue("goods_pop", "pop_type_name")
            putValue(retrieveData?.item?.productId ?: "", "goods_id")
            pageSource?.let { putValue(it, "page_source") }
            userGroup?.let { putValue(it, "user_group") }
        }
    }

    override public fun dismiss() {
        // Every dismiss, including the one from the close button, goes through
        // dismissAllowingStateLoss, so it does not throw after the host's state has been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Callbacks for the three user actions; since listener may be null, each call is skipped when
     * none is set.
     */
    interface RetrieveListener {
        fun onClose()
        fun onKeepBuying()
        fun onProtocolChanged(selected: Boolean)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

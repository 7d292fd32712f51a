/*
 * Shows a renewal-retention offer dialog whose text comes from renewBackBean and whose analytics
 * carry goodsId. The caller sets those fields and onKeepCallback before showing it. onCreateView
 * inflates the layout, wires the close, cancel and keep buttons and stores the binding.
 * onCreateDialog adds a show-event report, and onStart copies the bean into the views. Close and
 * cancel report and dismiss, while keep hands control to onKeepCallback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import click.clicks
import com.jz.dldj.R
import com.jz.jzdj.app.vip.model.RenewBackDialogBean
import com.jz.jzdj.databinding.DialogRenewalBackBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import dialogs.setupWindow
import app.log.PageSourceTracker
import utils.hide
import utils.show

class RenewalBackDialog : BaseDialogFragment() {
    var goodsId: String? = null
    var renewBackBean: RenewBackDialogBean? = null
    /**
     * Stays true for the life of this instance, so showing the same dialog object again will not
     * report the keep click a second time.
     */
    var keepClicked = false
    var onKeepCallback: (() -> Unit)? = null
    var binding: DialogRenewalBackBinding? = null

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the views are refreshed from the current bean each time. With a
        // null bean the views keep whatever the layout defines.
        renewBackBean?.let { data ->
            binding?.apply {
                titleTxt.text = data.title
                saveMoneyTxt.text = data.blackTitle
                currentPriceTxt.text = data.realPrice
                // The span covers offsets 0 to the full length, so the entire coupon description
                // appears struck through.
                originalPriceTxt.text = SpannableString(data.couponDesc).let {
                    it.setSpan(StrikethroughSpan(), 0, it.length, 0);it
                }
                firstIntroTxt.text = data.couponTwoTitle
                // TextUtils.isEmpty treats null and "" alike, so the second intro row is hidden
                // for either. Its text is still assigned below.
                if (TextUtils.isEmpty(data.couponOneTitle)) {
                    secondIntroGroup.hide()
                } else {
                    secondIntroGroup.show()
                }
                secondIntroTxt.text = data.couponOneTitle
                thirdIntroTxt.text = data.effective
                fourthIntroTxt.text = data.couponDescTwo
            }
        }
        setupWindow()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            EventTracker.report(
                "pop_auto_renew_manage_discount_show",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_SHOW,
            ) {
                putValue("page_view", "action")
                // putValue takes the value first and the key second. A missing id or price is
                // reported as an empty string.
                putValue(goodsId ?: "", "goods_id")
                putValue(renewBackBean?.realPrice ?: "", "goods_price")
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding =
            DataBindingUtil.inflate<DialogRenewalBackBinding>(
                inflater,
                R.layout.dialog_renewal_back,
                container,
                false
            )
        viewBinding.ivClose.clicks {
            EventTracker.report(
                "pop_auto_renew_manage_discount_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
            ) {
                putValue("click", "action")
                putValue(goodsId ?: "", "goods_id")
                putValue(renewBackBean?.realPrice ?: "", "goods_price")
            }
            // dismissAllowingStateLoss does not throw when the host has already saved its state,
            // where a plain dismiss would.
            dismissAllowingStateLoss()
        }
        viewBinding.tvCancel.clicks {
            EventTracker.report(
                "pop_auto_renew_manage_discount_cancel_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK,
            ) {
                putValue("click", "action")
                putValue(goodsId ?: "", "goods_id")
                putValue(renewBackBean?.realPrice ?: "", "goods_price")
            }
            dismissAllowingStateLoss()
        }
        viewBinding.tvOk.clicks {
            // Report the keep click only once, the callback runs on every click
            if (keepClicked.not()) {
                keepClicked = true
                EventTracker.report(
                    "pop_auto_renew_manage_discount_keep_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK,
                ) {
                    putValue("click", "action")
                    putValue(goodsId ?: "", "goods_id")
                    putValue(renewBackBean?.realPrice ?: "", "goods_price")
                }
            }
            // The keep button does not dismiss the dialog; anything beyond the report is left to
            // onKeepCallback, and nothing more happens if it is null.
            onKeepCallback?.invoke()
        }
        // Stored for onStart, which runs after onCreateView, so the binding is set by the time the
        // views are filled.
        binding = viewBinding
        return viewBinding.root
    }
}

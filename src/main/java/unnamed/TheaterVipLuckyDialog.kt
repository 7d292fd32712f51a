/*
 * Shows a VIP purchase dialog whose open button depends on the agreed flag. onCreateDialog stops
 * outside taps from cancelling and attaches a show listener. onCreateView inflates the layout,
 * reports close and open clicks with the same parameters VipLuckyShowReporter uses, and wires
 * ivAgree to toggle agreed. When agreed is true, the open button calls LoginGate.requireLogin with
 * an OnPayCallback. Otherwise it builds an agreement prompt through AgreeDialogConfigurer, whose
 * agree button sets the flag and makes the same login request. onStart calls setupWindow.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogVipLuckyTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import dialogs.setupWindow
import app.agreement.AgreementText.buildAgreementSpans
import ext.setOnSafeClickListener
import app.gate.LoginGate
import app.log.PageSourceTracker

/**
 * Purchase needs the agreed flag, which starts false and is changed only by ivAgree or the agreement
 * prompt.
 */
class TheaterVipLuckyDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; AgreeDialogConfigurer also selects ivAgree through it.
     */
    var binding: DialogVipLuckyTheaterBinding? = null

    var agreed: Boolean = false
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setOnShowListener(VipLuckyShowListener(this@TheaterVipLuckyDialog))
        }
    }

    val activityContext: AppCompatActivity?
        get() = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<DialogVipLuckyTheaterBinding>(
                inflater,
                R.layout.dialog_vip_lucky_theater,
                container,
                false
            )
        // Reports the close click, then dismisses without changing agreed.
        binding?.ivClose?.setOnSafeClickListener {
            EventTracker.report(
                "pop_page_vip_pay_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParamPairs(this, "\$this\$reportClick", "page_view", "action", "vip_page", "page")
                putValue("", "goods_id")
            }
            dismiss()
        }
        // agreed lives on the fragment and outlives the view, so a recreated view takes its
        // selection from the flag instead of starting unselected.
        binding?.ivAgree?.setSelected(agreed)
        binding?.ivAgree?.setOnSafeClickListener {
            // The flag flips first and is then mirrored onto ivAgree, which keeps the two in step.
            agreed = !agreed
            binding?.ivAgree?.setSelected(agreed)
        }
        binding?.tvOpen?.setOnSafeClickListener {
            // The open click is reported before the agreed check, so it is sent whether or not
            // login is requested.
            EventTracker.report(
                "pop_page_vip_pay_open_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParamPairs(this, "\$this\$reportClick", "page_view", "action", "vip_page", "page")
                putValue("", "goods_id")
            }
            // Example: with agreed false the first tap takes the prompt branch; after one tap on
            // ivAgree, agreed is true and the same tap requests login directly.
            if (agreed) {
                LoginGate.requireLogin(
                    45,
                    OnPayCallback(this@TheaterVipLuckyDialog)
                )
            } else {
                // The prompt text and the hex colour string are passed to buildAgreementSpans, and
                // its result becomes the prompt's message.
                val span = buildAgreementSpans(
                    "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                    "#1C77FF"
                )
                val commonDialog = CommonDialog()
                val config = CommonDialogConfig()
                // The configurer fills every prompt field synchronously, so config is complete
                // before it is assigned to commonDialog.
                AgreeDialogConfigurer(span, this@TheaterVipLuckyDialog).invoke(config)
                commonDialog.config = config
                // The agreement dialog is never shown; this path always fails.
                throw NullPointerException()
            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }
}

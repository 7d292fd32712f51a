/*
 * Builds the first-start consent dialog in code inside an inflated root layout: a title, a notice
 * whose policy title is a tappable link to the policy page, and agree and disagree buttons that
 * pass the choice to listener. Neither the back key nor a touch outside closes it, and the buttons
 * themselves only report the choice and leave closing the dialog to the listener.
 */
package privacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogPrivacyBinding
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import utils.dpToPxInt

/**
 * The consent dialog of the first start: the privacy notice with a link to the privacy policy,
 * and "agree" / "disagree". The answer goes to [listener]; the dialog can't be cancelled
 * otherwise.
 */
class PrivacyDialog(context: Context) : Dialog(context) {

    interface PrivacyDialogListener {
        /** [isCommit]: the user agreed. */
        fun onResult(isCommit: Boolean)
    }

    var listener: PrivacyDialogListener? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val binding = DialogPrivacyBinding.inflate(layoutInflater)
        // The binding's root must be a LinearLayout; any other root type throws a
        // ClassCastException here.
        val root = binding.root as LinearLayout
        buildContent(root)
        setContentView(root)
    }

    private fun buildContent(root: LinearLayout) {
        // 20dp pads the root on every side, and half of it (10dp) goes above and below the notice.
        val pad = dpToPxInt(20)
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(Color.WHITE)
        val appName = context.getString(R.string.app_name)
        root.addView(TextView(context).apply {
            text = "个人信息保护指引"
            textSize = 18f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            text = policyText(appName)
            textSize = 14f
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the policy
            // title shows but doesn't respond.
            movementMethod = LinkMovementMethod.getInstance()
            setPadding(0, pad / 2, 0, pad / 2)
        })
        root.addView(Button(context).apply {
            text = "同意"
            // Neither button dismisses the dialog; the listener decides what follows each answer.
            setOnClickListener { listener?.onResult(true) }
        })
        root.addView(Button(context).apply {
            text = "不同意"
            setOnClickListener { listener?.onResult(false) }
        })
    }

    private fun policyText(appName: String): CharSequence {
        val link = "《隐私政策》"
        val text = "欢迎使用$appName！在使用前请仔细阅读$link，了解我们如何收集、使用和保护你的个人信息。" +
            "点击“同意”即表示你已阅读并同意上述内容。"
        // The span is placed by searching the finished text for the link title, so it stays
        // correct whatever length the app name has; the title is 6 characters, so the span covers
        // start until start + 6.
        val start = text.indexOf(link)
        return SpannableStringBuilder(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The policy page opens through the router, using the context of the tapped
                    // text view.
                    RouterJump.toWeb(widget.context, ConstantChange.URL_PRIVACY_POLICY)
                }
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

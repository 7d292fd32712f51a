/*
 * Shows a centred, fixed-width dialog whose message has each 《…》 run of CJK characters tinted, and
 * reports which of its two buttons was pressed. Callers set message, onConfirm and onClose before
 * the dialog is created, because onCreate reads message once and wires the buttons at that point.
 * Each button reports a click event, dismisses the dialog and then passes it to its callback.
 * Outside touches and the back key do not close it.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.ScreenUtils
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogLoginCheckPrivacyBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker
import app.agreement.ViewClickHelper
import java.util.regex.Pattern

class LoginCheckPrivacyDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    /**
     * Read only in onCreate, so a value set after the dialog has been created is not shown; when
     * null, tvContent keeps whatever text the layout gives it.
     */
    var message: CharSequence? = null
    var onConfirm: ((LoginCheckPrivacyDialog) -> Unit)? = null
    /**
     * Both callbacks run after dismiss() and receive this dialog; when null, the button only
     * reports its event and dismisses.
     */
    var onClose: ((LoginCheckPrivacyDialog) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DialogLoginCheckPrivacyBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        message?.run {
            // Colour every 《title》 in the message blue
            val spBuilder = SpannableStringBuilder(this)
            // Only characters from U+4E00 to U+9FA5 may sit between the brackets, so a title with
            // Latin letters, digits or spaces stays uncoloured, while an empty 《》 still matches
            // and is coloured.
            val pattern = Pattern.compile("《[\\u4e00-\\u9fa5]*》")
            val matcher = pattern.matcher(this)
            try {
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    // The matcher scans the original message and the builder holds an unchanged
                    // copy of it, so each match's start and end map directly onto span positions.
                    spBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#3A83FF")),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
            }
            binding.tvContent.text = spBuilder
        }
        ViewClickHelper.setOnClick(binding.ivClose) {
            EventTracker.report(
                "page_one_key_login_popup_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
            }
            dismiss()
            onClose?.invoke(this@LoginCheckPrivacyDialog)
        }
        ViewClickHelper.setOnClick(binding.tvConfirm) {
            EventTracker.report(
                "page_one_key_login_popup_submit_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
            }
            dismiss()
            onConfirm?.invoke(this@LoginCheckPrivacyDialog)
        }
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // The width is 74.4% of ScreenUtils.getScreenWidth(), truncated. For example, 1080 gives 803.
        params.width = (ScreenUtils.getScreenWidth() * 0.744f).toInt()
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setOnShowListener(PrivacyPopupShowListener())
    }


}

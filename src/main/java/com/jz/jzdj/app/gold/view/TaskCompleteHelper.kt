/*
 * Reports and shows the coin reward toast. reportToastShow sends one show event tagged with the
 * page and the toast text. showCompleteToast inflates a centered custom toast whose message is
 * white 14sp text. In that message, the first exact occurrence of the highlight is colored and
 * enlarged.
 */
package com.jz.jzdj.app.gold.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.common.util.Toaster
import utils.getAppContext

object TaskCompleteHelper {
    /**
     * Resolved on first access and reused for every later toast.
     */
    private val highlightColor by lazy { highlightColorValue() }

    fun reportToastShow(text: String, page: String) {
        EventTracker.report("welfare_coin_toast-show", page, ActionType.EVENT_TYPE_SHOW) {
            // Each putValue pairs a value with the key after it, such as the page under "page" and
            // the toast text under "element_id".
            putValue("show", "action")
            putValue(page, "page")
            putValue("welfare_coin_toast", "element_type")
            putValue(text, "element_id")
        }
    }

    fun showCompleteToast(text: String, highlight: String) {
        Toaster.showCustomView(
            gravity = Gravity.CENTER
        ) {
            ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(getAppContext())).let {
                // Clears both side views so only the message carries text.
                it.leftView.text = "";it.rightView.text = ""
                it.messageView.setTextColor(Color.WHITE)
                it.messageView.textSize = 14f
                // With ignoreCase false, this finds the first exact match. For example, text "+50
                // coins" with highlight "50" gives index 1, so the span covers 1 to 3. An empty
                // highlight gives 0 and an empty span.
                val index = text.indexOf(highlight, 0, false)
                val styledText = SpannableStringBuilder().apply {
                    append(text)
                    // Without the highlight in the text there is nothing to style
                    if (index != -1) {
                        setSpan(
                            ForegroundColorSpan(highlightColor),
                            index,
                            index + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The true flag makes 22 a dip size, so it scales with screen density.
                        setSpan(
                            AbsoluteSizeSpan(22, true),
                            index,
                            index + highlight.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // The built text is copied into an immutable SpannedString before it is set.
                it.messageView.text = SpannedString(styledText)
                // The inflated root is returned as the toast's view.
                it.root
            }
        }
    }
}

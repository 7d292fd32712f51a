package com.jz.jzdj.data.response.member

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

/**
 * Colors the first occurrence of the highlight text in the dialog tip. The view is hidden only
 * when there is no text.
 */
fun VipGoodsBean.buildAutoTipAtDialog(textView: TextView): SpannedString {
    val spanBuilder = SpannableStringBuilder()
    val tipMsg = briefRichDesc?.highlightText?: "自动续费"
    val text = briefRichDesc?.text ?: desc
    // contains() is checked first, so indexOf() below never returns -1. An empty highlight matches
    // at 0 and gives a zero-length span.
    if (text?.contains(tipMsg) == true) {
        val startIndex = text.indexOf(tipMsg)
        val endIndex = startIndex + tipMsg.length
        val color = briefRichDesc?.color ?: "#ED5533"
        // Color.parseColor throws IllegalArgumentException if the supplied color string is
        // malformed.
        val colorSpan = ForegroundColorSpan(Color.parseColor(color))
        spanBuilder.append(text)
        spanBuilder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A scale of 1.0 leaves the text size unchanged.
        spanBuilder.setSpan(
            RelativeSizeSpan(1.0f),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    } else {
        // Text without the highlight is shown unstyled. The view is set to GONE here and never
        // made visible again by this function.
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            spanBuilder.append("")
        } else{
            spanBuilder.append(text)
        }
    }
    return SpannedString(spanBuilder)
}

/**
 * Same rules as buildAutoTipAtDialog, but reads richDesc instead of briefRichDesc.
 */
fun VipGoodsBean.buildAutoTipAtVip(textView: TextView): SpannedString {
    val spanBuilder = SpannableStringBuilder()
    val tipMsg = richDesc?.highlightText?: "自动续费"
    val text = richDesc?.text ?: desc
    if (text?.contains(tipMsg) == true) {
        val startIndex = text.indexOf(tipMsg)
        val endIndex = startIndex + tipMsg.length
        val color = richDesc?.color ?: "#ED5533"
        val colorSpan = ForegroundColorSpan(Color.parseColor(color))
        spanBuilder.append(text)
        spanBuilder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.setSpan(
            RelativeSizeSpan(1.0f),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    } else {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
            spanBuilder.append("")
        } else{
            spanBuilder.append(text)
        }
    }
    return SpannedString(spanBuilder)
}

/**
 * Any value other than WECHAT, including null, maps to 2.
 */
fun VipGoodsBean.buildPayMethod(): Int {
    return if (payMethod == PayMethod.WECHAT) {
        1
    } else {
        2
    }
}

/**
 * This is an exact, case-sensitive match, so null or any other string yields 2.
 */
fun VipGoodsBean.buildPayType(): Int {
    return if (default_pay_type == "wechat") {
        1
    } else {
        2
    }
}

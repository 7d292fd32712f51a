/*
 * Describes one purchasable membership product, plus helpers that prepare it for display and
 * payment. Both span builders pick a highlight phrase and body text from a rich description, fall
 * back to the plain desc and a fixed phrase, then color the first match. The pay helpers reduce
 * the payment choice to 1 for WeChat and 2 otherwise. Transient LiveData and countdown fields
 * carry per-item UI state.
 */
package com.jz.jzdj.data.response.member

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import gsonannotator.common.AutoJsonAdapter

/**
 * Reads briefRichDesc; the phrase, text and color each fall back on their own, so a rich
 * description with only text still gets the default phrase and color.
 */
fun VipGoodsBean.buildAutoTipAtDialog(textView: TextView): SpannedString {
    val spanBuilder = SpannableStringBuilder()
    val tipMsg = briefRichDesc?.highlightText?: "自动续费"
    val text = briefRichDesc?.text ?: desc
    if (text?.contains(tipMsg) == true) {
        // Only the first occurrence is styled; e.g. text "Renew auto monthly" with phrase "auto"
        // gives start 6, end 10.
        val startIndex = text.indexOf(tipMsg)
        val endIndex = startIndex + tipMsg.length
        // Color.parseColor throws IllegalArgumentException if the color string can't be parsed.
        val color = briefRichDesc?.color ?: "#ED5533"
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
        // With no match, null or empty text hides the TextView and yields an empty string; other
        // text is returned unstyled.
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
 * Same steps as buildAutoTipAtDialog, reading richDesc instead of briefRichDesc.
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
 * WECHAT gives 1; ALIPAY, any other value and null give 2.
 */
fun VipGoodsBean.buildPayMethod(): Int {
    return if (payMethod == PayMethod.WECHAT) {
        1
    } else {
        2
    }
}

/**
 * Only the exact lowercase "wechat" gives 1, so the default "alipay", other casings and other
 * values give 2.
 */
fun VipGoodsBean.buildPayType(): Int {
    return if (default_pay_type == "wechat") {
        1
    } else {
        2
    }
}

/**
 * checked, limitedTimePriceSeconds and supportsBankCardPayment can change after parsing;
 * originProduct nests another bean of the same type.
 */
@AutoJsonAdapter
data class VipGoodsBean(
    val productId: String? = "",
    val productName: String? = "",
    val price: String? = "",
    val marketPrice: String? = "",
    val dailyPrice: String? = "",
    val tag: String? = "",//价格标签
    val rechargeType: Int = 0,
    val tagSelected: String? = "",
    var checked: Boolean = false,
    val originProduct: VipGoodsBean? = null,
    val timeoutSeconds: Long = 0,
    val autoRene: Boolean = false,
    val desc: String? = "",
    val amountSaved: String? = "",
    val limitedTimePrice: String? = "",//限时特惠价
    val limitedTimeAmountSaved: String? = "",
    var limitedTimePriceSeconds: Long = 0,
    val tagIconUrl: String? = null,
    val tagSelectedIconUrl: String? = null,
    val tagIconSmallUrl: String? = null,
    val tagSelectedIconSmallUrl: String? = null,
    val payWay: VipPayWay? = null,
    val default_pay_type: String = "alipay",
    val showAnimation: Boolean? = null,
    val isReduceGood: Boolean? = null,
    val richDesc: RichDesc? = null,
    val briefRichDesc: RichDesc? = null,//小描述
    val defaultSelect: Boolean = false,//是否默认选中
    val payMethod: PayMethod? = PayMethod.ALIPAY,
    val tagDesc: String? = "",
    val virtualNum: Int? = 0,
    val virtualFreeNum: Int? = 0,
    val type: Int = 0,//类型

    val nanGuaVipIcon: String = "",
    val nanGuaVipPic: String = "",
    val duration_desc: String = "",

    val pumpkinTitle: String = "",
    val pumpkinSubTitle: String = "",
    var supportsBankCardPayment: Boolean? = null,

    val pumpkinDownloadUrl: String = "",//南瓜动漫弹窗点击下载按钮网址
    val pumpkinDownloadPic: String = "",
    val bottom_text: String = "",//底部文案
    val renewDiscountDesc: com.jz.jzdj.data.response.VipGoodsRichDesc? = null,//续费优惠描述
    val renewDiscountPrice: String? = null,//续费优惠价
    val renewOriginPrice: String? = null,//续费原价


    ) {
    // The fields below are JVM transient, so serializers honoring that modifier skip them.
    @Transient
    var vipCouponAnimaNumItem: Boolean = false//是否开启优惠券动画

    // time, timeVisibility and updatePrice are separate LiveData per instance, so each item is
    // observed on its own.
    @Transient
    val time = MutableLiveData<String>()

    @Transient
    val timeVisibility = MutableLiveData<Boolean>()

    @Transient
    val updatePrice = MutableLiveData<String>()

    @Transient
    var discountGoodsCountdown: Long = -1 //商品的限时倒计时

    // Set once at construction: rechargeType 0 gives true, any other value false.
    @Transient
    var isVipProduct: Boolean = rechargeType == 0

    @Transient
    var vipCouponPrice: String? = ""
}

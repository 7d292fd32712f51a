/*
 * Configures a BindingAdapter that shows VipTipsBean tips as a numbered list of styled text. Tips
 * that name one of five agreement titles are styled by AgreementText.buildAgreementSpans. Any
 * other tip stays plain unless it contains CONTACT_PHONE after its first character. In that case
 * the number is coloured and made tappable, and a tap opens the dialer with CONTACT_NUMBER.
 */
package com.jz.jzdj.ui.activity

import app.agreement.AgreementText
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.LayoutVipTipsItemBinding
import kotlinx.coroutines.launch

internal class TipsAdapterSetup(
    private val activity: NewKBRechargeActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<VipTipsBean>(R.layout.layout_vip_tips_item)
        setup.onBind {
            val binding = getBinding<LayoutVipTipsItemBinding>()
            val item = getModel<VipTipsBean>()
            // modelPosition is zero-based, so the first tip shows "1.".
            binding.tvIndex.text = "${modelPosition + 1}."
            // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod. The
            // transparent highlight hides the tap flash.
            binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTip.highlightColor = ColorUtils.getColor(R.color.c_transparent)
            // Every agreement branch makes the same call, so a tip with any of these titles gets
            // agreement spans and skips the phone handling.
            val text = when {
                item.tip.contains("《会员服务协议》") -> AgreementText.buildAgreementSpans(item.tip, "#4D4D4D")
                item.tip.contains("《自动续费服务协议》") -> AgreementText.buildAgreementSpans(item.tip, "#4D4D4D")
                item.tip.contains("《隐私政策》") -> AgreementText.buildAgreementSpans(item.tip, "#4D4D4D")
                item.tip.contains("《用户协议》") -> AgreementText.buildAgreementSpans(item.tip, "#4D4D4D")
                item.tip.contains("《充值协议》") -> AgreementText.buildAgreementSpans(item.tip, "#4D4D4D")
                else -> {
                    val spannableStringBuilder = SpannableStringBuilder(item.tip)
                    // The > 0 check leaves a tip that starts with the number unstyled. Only the
                    // first occurrence is styled.
                    if (item.tip.contains(CONTACT_PHONE) && item.tip.indexOf(CONTACT_PHONE) > 0) {
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#4D4D4D"))
                        val startPos = item.tip.indexOf(CONTACT_PHONE)
                        // For example, a number found at index 5 with a length of 12 is spanned
                        // from 5 to 17, with the end excluded.
                        val endPos = startPos + CONTACT_PHONE.length
                        spannableStringBuilder.setSpan(colorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                        // Tapping the number opens the dialer
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                activity.lifecycleScope.launch {
                                    activity.startActivity(
                                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$CONTACT_NUMBER"))
                                    )
                                }
                            }

                            // Draws the number blue and removes the default link underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = Color.parseColor("#3A83FF")
                                ds.isUnderlineText = false
                            }
                        }
                        spannableStringBuilder.setSpan(
                            clickableSpan, startPos, endPos,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    spannableStringBuilder
                }
            }
            binding.tvTip.text = text
        }
    }

    companion object {
        private const val CONTACT_PHONE = "400-555-0100"
        private const val CONTACT_NUMBER = "4005550100"
    }
}

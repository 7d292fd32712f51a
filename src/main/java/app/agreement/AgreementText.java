/*
 * Builds styled agreement text for TextViews and adds two small helpers: phone masking and
 * status-bar height. setAgreementText writes a fixed consent sentence and places click spans over
 * its two bracketed titles. buildAgreementSpans scans caller text for a fixed set of bracketed
 * titles. For the first occurrence of each, it adds a highlight colour and a click span that opens
 * that title's web page through RouterJump with the application context. Every method is static
 * and no state is kept between calls.
 */
package app.agreement;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;

import app.log2.AppUtilsKt;

public final class AgreementText {
    // Keeps the first three and the last four digits of an 11-digit number
    public static String maskPhone(String phone) {
        // Null and empty input both return an empty string instead of throwing.
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else {
            try {
                if (!TextUtils.isEmpty(phone)) {
                    // Every run of eleven digits is masked in place, for example 12345678901
                    // becomes 123****8901. Text with no such run comes back unchanged, and any
                    // exception from the replace leaves the input as it was.
                    phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                }
            } catch (Exception e) {
            }
            return phone;
        }
    }

    /**
     * Returns the platform status bar height in pixels, or 0 when the system dimension cannot be
     * found.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        // getIdentifier returns 0 when the resource is absent, which is why only a positive id is
        // resolved to a size.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getApplicationContext().getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Replaces the view's text with the fixed consent sentence. The click spans are attached in
     * both cases; mIsNew only adds a fixed foreground colour over the two titles.
     */
    public static void setAgreementText(TextView tv, boolean mIsNew) {
        String textStr = "我已阅读并同意《用户协议》和《隐私协议》";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textStr);
        UserAgreementClickSpan userClick = new UserAgreementClickSpan();
        // Offsets are character counts. The seven leading characters put the user title, brackets
        // included, at [7, 13), and the end is derived from the prefix length rather than written
        // as a number.
        spannableString.setSpan(userClick, 7, "我已阅读并同意《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mIsNew) {
            CharacterStyle colorSpan = new ForegroundColorSpan(Color.parseColor("#ff111214"));
            spannableString.setSpan(colorSpan, 7, "我已阅读并同意《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        PrivacyClickSpan privacyClick = new PrivacyClickSpan();
        // The privacy title starts after the one-character conjunction, so it spans [14, 20),
        // which runs to the end of the 20-character sentence.
        spannableString.setSpan(privacyClick, "我已阅读并同意《用户协议》和".length(),
                "我已阅读并同意《用户协议》和《隐私协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mIsNew) {
            CharacterStyle colorSpan = new ForegroundColorSpan(Color.parseColor("#ff111214"));
            spannableString.setSpan(colorSpan, "我已阅读并同意《用户协议》和".length(),
                    "我已阅读并同意《用户协议》和《隐私协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    // Colours every known agreement title found in the text and links it to its page
    public static SpannableStringBuilder buildAgreementSpans(String text, String highLight) {
        // highLight must be a colour string that Color.parseColor accepts, or an
        // IllegalArgumentException is thrown; it is parsed only when a title is found. Each block
        // finds its title with indexOf, so only the first occurrence gets spans. The hard-coded
        // length after each index must equal that title's character count including both brackets.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int index = text.indexOf("《会员服务协议》");
        // EXCLUSIVE_INCLUSIVE means text inserted right at a span's end is taken into that span,
        // while text inserted at its start is not.
        int flag = Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
        if (index > 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(highLight));
            // 8 is this title's length with both brackets; a wrong count would colour too little
            // or spill into the following characters.
            ssb.setSpan(foregroundColorSpan, index, index + 8, flag);

            // updateDrawState repaints the link in the highlight colour and drops the default
            // underline, so the clickable run looks the same as the colour span beneath it.
            // onClick opens the page with the title text shown for it.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://policy.example/policy/app/member_service.html", false, "会员服务协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan, index, index + 8, flag);
        }

        // Ten characters: the eight-character title plus its two brackets.
        int zdxy_index = text.indexOf("《自动续费服务协议》");
        if (zdxy_index > 0) {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan3, zdxy_index, zdxy_index + 10, flag);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://policy.example/policy/app/auto_renewal.html", false, "自动续费服务协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan2, zdxy_index, zdxy_index + 10, flag);
        }

        // This title and the next one both open the same privacy URL read from ConstantChange;
        // only the title passed to the page differs.
        int index2 = text.indexOf("《隐私协议》");
        if (index2 > 0) {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan3, index2, index2 + 6, flag);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), false, "隐私协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan2, index2, index2 + 6, flag);
        }

        // Searched independently of the previous title, so text that contains both privacy titles
        // gets both linked.
        int index3 = text.indexOf("《隐私政策》");
        if (index3 > 0) {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan3, index3, index3 + 6, flag);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), false, "隐私政策");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan2, index3, index3 + 6, flag);
        }

        // Six characters, the same count as the two privacy titles.
        int index4 = text.indexOf("《用户协议》");
        if (index4 > 0) {
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan3, index4, index4 + 6, flag);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://policy.example/policy/app/agreement.html", false, "用户协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan2, index4, index4 + 6, flag);
        }

        // Each block builds fresh span objects, because one span instance can only be attached at
        // one place in a Spannable.
        int index5 = text.indexOf("《充值协议》");
        if (index5 > 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan, index5, index5 + 6, flag);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://policy.example/policy/app/recharge_rule.html", false, "充值协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan, index5, index5 + 6, flag);
        }

        // Eight characters: six-character title plus brackets, the same length as the
        // member-service title above.
        int index6 = text.indexOf("《信息授权协议》");
        if (index6 > 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan, index6, index6 + 8, flag);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://policy.example/policy/app/Information.html", false, "信息授权协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan, index6, index6 + 8, flag);
        }

        // Thirteen characters, the longest title handled here.
        int index7 = text.indexOf("《银行卡快捷支付服务协议》");
        if (index7 > 0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan, index7, index7 + 13, flag);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://policy.example/policy/app/bank.html", false, "银行卡快捷支付服务协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan, index7, index7 + 13, flag);
        }

        // This title contains the shorter member-service wording, but not with an opening bracket
        // directly before it, so the earlier search never matches inside this title and the two
        // are linked independently.
        int index8 = text.indexOf("《南瓜会员服务协议》");
        if (index8 > 0) {
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor(highLight));
            ssb.setSpan(foregroundColorSpan2, index8, index8 + 10, flag);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public final void onClick(@NonNull View widget) {
                    RouterJump.INSTANCE.toWeb(AppUtilsKt.appContext, "https://h5-common.vcinema.cn/common/xieyi.html", false, "南瓜会员服务协议");
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor(highLight));
                    ds.setUnderlineText(false);
                }
            };
            ssb.setSpan(clickableSpan2, index8, index8 + 10, flag);
        }
        // Spans are only added, never removed, so the returned builder holds the original text
        // unchanged with zero or more styled titles.
        return ssb;
    }
}

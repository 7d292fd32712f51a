package app.log2

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import utils.showEndDrawable

/**
 * Text styling of prices and titles: the numbers of a text stand out in a colour and size, bold
 * titles, and the arrow behind a collapsible title.
 */
object PriceTextHelper {

    private val NUMBER = Regex("[0-9]+(\\.[0-9]+)?")

    /**
     * Shows [text] with each number in it in [color] at [sizeSp] (bold when [bold]); a null or
     * empty text hides the view. [maxWidthDp] above 0 caps the view's width.
     */
    @JvmStatic
    @JvmOverloads
    fun setStyledText(
        textView: TextView,
        text: String?,
        color: Int,
        sizeSp: Int,
        bold: Boolean = false,
        maxWidthDp: Int = 0
    ) {
        if (text.isNullOrEmpty()) {
            textView.text = ""
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        if (maxWidthDp > 0) textView.maxWidth = dpToPxInt(maxWidthDp)
        val spannable = SpannableString(text)
        for (match in NUMBER.findAll(text)) {
            val start = match.range.first
            val end = match.range.last + 1
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
    }

    /** The saved amount of a goods item, its numbers highlighted as in [setStyledText]. */
    @JvmStatic
    @JvmOverloads
    fun setSavePrice(textView: TextView, text: String?, color: Int, sizeSp: Int, bold: Boolean = false, maxWidthDp: Int = 0) =
        setStyledText(textView, text, color, sizeSp, bold, maxWidthDp)

    @JvmStatic
    @JvmOverloads
    fun setPriceText(textView: TextView, text: String?, color: Int, sizeSp: Int, bold: Boolean = false, maxWidthDp: Int = 0) =
        setStyledText(textView, text, color, sizeSp, bold, maxWidthDp)

    @JvmStatic
    @JvmOverloads
    fun setHighlightText(textView: TextView, text: String?, color: Int, sizeSp: Int, bold: Boolean = false, maxWidthDp: Int = 0) =
        setStyledText(textView, text, color, sizeSp, bold, maxWidthDp)

    /** Bold or normal text, through the paint so the view's typeface stays. */
    @JvmStatic
    fun setBold(textView: TextView, bold: Boolean) {
        textView.paint.isFakeBoldText = bold
        textView.invalidate()
    }

    @JvmStatic
    fun setTextBold(textView: TextView, bold: Boolean) = setBold(textView, bold)

    /** The title of an expanded introduction shows [arrow] after its text; a folded one shows none (as the players'). */
    @JvmStatic
    fun setTitleArrow(textView: TextView, isExpanded: Boolean, arrow: Drawable?) = textView.showEndDrawable(isExpanded, arrow)

    @JvmStatic
    fun updateArrow(textView: TextView, isExpanded: Boolean, arrow: Drawable?) = setTitleArrow(textView, isExpanded, arrow)

    /** True when the field holds no text. */
    @JvmStatic
    fun isEmpty(textView: TextView): Boolean = textView.text.isNullOrEmpty()
}

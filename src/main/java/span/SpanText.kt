package span

import android.text.Spanned
import android.text.SpannableStringBuilder

/** A spannable copy of [text] whose spans are set with [flags], neither end growing on edits. */
class SpanText(text: CharSequence) : SpannableStringBuilder(text) {
    val flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
}

package utils

import android.widget.TextView
import app.log2.PriceTextHelper

/** Shows [text] with its numbers in [color] at [sizeSp] (bold when [bold]); see [PriceTextHelper.setHighlightText]. */
fun TextView.setHighlightText(text: String?, color: Int, sizeSp: Int, bold: Boolean = false, maxWidthDp: Int = 0) =
    PriceTextHelper.setHighlightText(this, text, color, sizeSp, bold, maxWidthDp)

/*
 * Number formatting in top-level and extension forms, each forwarded to the matching app.log2
 * formatter; the JVM names keep each extension's static method apart from the top-level function
 * taking the same single argument, which would otherwise compile to the same signature.
 */
package utils

import android.widget.TextView
import app.log2.formatCents as formatCentsOf
import app.log2.formatCentsDouble as formatCentsDoubleOf
import app.log2.formatCompactCount as formatCompactCountOf
import app.log2.formatFloat as formatFloatOf
import app.log2.formatGroupedInt as formatGroupedIntOf

fun formatCompactCount(count: Int): String = count.formatCompactCountOf()

@JvmName("formatCompactCountInt")
fun Int.formatCompactCount(): String = formatCompactCountOf()

fun formatFloat(value: Float): String = value.formatFloatOf()

@JvmName("formatFloatFloat")
fun Float.formatFloat(): String = formatFloatOf()

fun formatCentsDouble(value: Double): String = value.formatCentsDoubleOf()

@JvmName("formatCentsDoubleDouble")
fun Double.formatCentsDouble(): String = formatCentsDoubleOf()

@JvmName("formatCentsInt")
fun Int.formatCents(): String = formatCentsOf()

/** Shows amount (in cents) as yuan. */
fun TextView.formatCents(amount: Int) {
    // Replaces whatever text the view showed before.
    text = amount.formatCentsOf()
}

@JvmName("formatGroupedIntInt")
fun Int.formatGroupedInt(): String = formatGroupedIntOf()

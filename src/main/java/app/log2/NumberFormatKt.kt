/*
 * Display formatters built on DecimalFormat; the cents variants divide by 100 first. Zero returns
 * a fixed string before formatting, and the grouped and money formatters show "--" for negatives.
 * Separators follow the default locale, and "#" patterns drop trailing zeros.
 */
@file:JvmName("NumberFormatKt")

package app.log2

import java.text.DecimalFormat

fun Float.formatFloat(): String {
    if (this == 0.0f) {
        return "0"
    }
    val decimalFormat = DecimalFormat("#.##")
    val format = decimalFormat.format(this)
    return format
}

/**
 * Example: 1250.0 becomes 12.5, shown as "12.5" since "#.##" omits the trailing zero.
 */
fun Double.formatCentsDouble(): String {
    if (this == 0.0) {
        return "0"
    }
    val decimalFormat = DecimalFormat("#.##")
    val format = decimalFormat.format((this.toFloat() / 100).toDouble())
    return format
}

fun Int.formatCents(): String {
    if (this == 0) {
        return "0"
    }
    val decimalFormat = DecimalFormat("#.##")
    val format = decimalFormat.format((this.toFloat() / 100).toDouble())
    return format
}

/**
 * Example: 1234567 gives "1,234,567".
 */
fun Int.formatGroupedInt(): String {
    if (this == 0) {
        return "0"
    }

    if (this < 0) {
        return "--"
    }

    val decimalFormat = DecimalFormat("##,###,###")
    val format = decimalFormat.format(this)
    return format
}

/**
 * Always two decimals: 5 gives "0.05", 123456 gives "1,234.56".
 */
fun Double.formatMoneyAmount(): String {
    val amountValue = this
    if (amountValue == 0.0) {
        return "0.00"
    }
    if (amountValue < 0.0) {
        return "--"
    }
    val decimalFormat = DecimalFormat("##,###,##0.00")
    val format = decimalFormat.format((amountValue.toFloat() / 100).toDouble())
    return format
}

/**
 * Example: 9999 gives "9999"; 12345 becomes 1.2345 and shows as "1.2w". Negatives take the first
 * branch unscaled.
 */
fun Int.formatCompactCount(): String {
    if (this.toDouble() == 0.0) {
        return "0"
    } else if (this.toDouble() < 10000.0) {
        return DecimalFormat("#.#").format(this.toFloat().toDouble())
    } else {
        return DecimalFormat("#.#").format((this.toFloat() / 10000).toDouble()) + "w"
    }
}

package vip

/**
 * Label and price are preformatted strings; the two flags choose what is shown.
 */
data class PelmeRaTag(
    val isShowGood: Boolean,
    val goodLabel: String,
    val goodPrice: String,
    val isShowPayOrder: Boolean
)

/*
 * Immutable holder of two flags plus label and price strings; @JvmField exposes them as plain Java
 * fields.
 */
package vip

data class PelmeRaTag(
    @JvmField val isShowGood: Boolean,
    @JvmField val goodLabel: String,
    @JvmField val goodPrice: String,
    @JvmField val isShowPayOrder: Boolean
)

/*
 * Mutable data class pairing a number with an integer type; equality compares both fields.
 */
package app.numbers

data class NumBean(
    var num: Int,
    var type: Int
)

// Stand-in for the wheel picker's SimpleDateFormatter (com.github.gzuliyujiang.wheelpicker, not
// served here): the year as is, month and day with two digits.
package com.github.gzuliyujiang.wheelpicker.impl

open class SimpleDateFormatter {
    open fun formatYear(year: Int): String = year.toString()
    open fun formatMonth(month: Int): String = month.toString().padStart(2, '0')
    open fun formatDay(day: Int): String = day.toString().padStart(2, '0')
}

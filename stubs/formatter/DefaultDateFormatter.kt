// Stand-in for the wheel picker's date formatter (not served here), under the name the app's
// callers use: the year as is, month and day with two digits.
package formatter

open class DefaultDateFormatter {
    open fun formatYear(year: Int): String = year.toString()
    open fun formatMonth(month: Int): String = month.toString().padStart(2, '0')
    open fun formatDay(day: Int): String = day.toString().padStart(2, '0')
}

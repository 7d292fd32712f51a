// Stand-in for the wheel picker's DateEntity (com.github.gzuliyujiang.wheelpicker, not served).
package com.github.gzuliyujiang.wheelpicker.entity

/** A calendar day; month is 1–12. */
data class DateEntity(val year: Int, val month: Int, val day: Int) {
    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)
    }
}

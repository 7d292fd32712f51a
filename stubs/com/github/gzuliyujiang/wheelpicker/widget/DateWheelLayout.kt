// Stand-in for the wheel picker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker, not
// served here): year, month and day wheels (NumberPickers) kept inside a date range.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import java.util.Calendar

/**
 * Keeps three NumberPicker wheels for year, month and day inside the range set by n; the
 * constructor calls n with 1900-01-01 to 2100-12-31 and selects the end date. Moving the year
 * recomputes the month bounds. Moving the year or the month recomputes the day bounds, from the
 * range ends or else from the month's length. The formatter's labels are then applied again.
 */
class DateWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val yearWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val dayWheel = NumberPicker(context)
    private var start = DateEntity(1900, 1, 1)
    private var end = DateEntity(2100, 12, 31)
    private var formatter = SimpleDateFormatter()

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        yearWheel.setOnValueChangedListener { _, _, _ -> updateMonths() }
        monthWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
        n(start, end, end)
    }

    /** Sets the range and selects defaultValue (kept inside the range). */
    fun n(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity?) {
        start = startValue
        end = endValue
        yearWheel.minValue = start.year
        yearWheel.maxValue = end.year
        val selected = defaultValue ?: end
        yearWheel.value = selected.year
        updateMonths()
        monthWheel.value = selected.month
        updateDays()
        dayWheel.value = selected.day
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    fun setDateMode(mode: Int) {
        yearWheel.visibility = if (mode == 2) View.GONE else View.VISIBLE
        dayWheel.visibility = if (mode == 1) View.GONE else View.VISIBLE
    }

    fun setDateFormatter(dateFormatter: SimpleDateFormatter) {
        formatter = dateFormatter
        applyLabels()
    }

    fun getSelectedYear(): Int = yearWheel.value

    fun getSelectedMonth(): Int = monthWheel.value

    fun getSelectedDay(): Int = dayWheel.value

    private fun updateMonths() {
        val year = yearWheel.value
        monthWheel.displayedValues = null
        monthWheel.minValue = if (year == start.year) start.month else 1
        monthWheel.maxValue = if (year == end.year) end.month else 12
        updateDays()
    }

    private fun updateDays() {
        val year = yearWheel.value
        val month = monthWheel.value
        val calendar = Calendar.getInstance().apply { set(year, month - 1, 1) }
        dayWheel.displayedValues = null
        dayWheel.minValue = if (year == start.year && month == start.month) start.day else 1
        dayWheel.maxValue = if (year == end.year && month == end.month) end.day
        else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        applyLabels()
    }

    private fun applyLabels() {
        yearWheel.setFormatter { formatter.formatYear(it) }
        monthWheel.setFormatter { formatter.formatMonth(it) }
        dayWheel.setFormatter { formatter.formatDay(it) }
    }
}

/*
 * Bottom-sheet date wheel that allows dates from 1 January 1900 through today and starts on
 * selectedDate, or on today when selectedDate is null. On confirm it reads the selected year,
 * month and day from the wheel. It converts them to epoch milliseconds for midnight of that day in
 * the device's default time zone and passes that value to the DateSelectListener.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.jz.jzdj.databinding.DialogDatePickBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import ext.clickWithTrigger
import java.util.Calendar
import util.ActivityUtils

/**
 * 日期选择底部弹窗
 */
class DatePickDialog : BaseBottomSheetDialogFragment() {

    // 日期回调接口
    interface DateSelectListener {
        fun onDateSelected(timestamp: Long)
    }

    var listener: DateSelectListener? = null
    /**
     * Holds year, 1-based month and day, in the same month form as the DateEntity values built
     * below. It is read only when the view is created.
     */
    var selectedDate: Triple<Int, Int, Int>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogDatePickBinding.inflate(inflater, container, false)

        // 设置日期范围（1900年1月1日 至 今天）
        val calendar = Calendar.getInstance()

        // 开始日期：1900年1月1日
        val startDate = DateEntity.target(1900, 1, 1)

        // 结束日期：今天
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-based month used by the DateEntity
        // bounds. For example, December is 11 and becomes 12.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val endDate = DateEntity.target(currentYear, currentMonth, currentDay)

        val defaultDate = selectedDate?.let {
            DateEntity.target(it.first, it.second, it.third)
        } ?: endDate

        // 设置日期范围及默认选中日期
        binding.datePicker.n(startDate, endDate, defaultDate)

        // 设置日期模式
        binding.datePicker.setDateMode(0)

        // 设置日期格式化器
        binding.datePicker.setDateFormatter(SimpleDateFormatter())

        // 取消按钮
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }

        // 确认按钮
        binding.tvConfirm.clickWithTrigger {
            dismiss()
            // The infix to calls build Pair(Pair(year, month), day), which is why year and month
            // are read through selected.first.
            val selected = binding.datePicker.getSelectedYear() to binding.datePicker.getSelectedMonth() to binding.datePicker.getSelectedDay()
            val year = selected.first.first
            val month = selected.first.second
            val day = selected.second

            // Example: a selection of 2000, 3, 15 is set as Calendar month 2. That gives 15 March
            // 2000 at 00:00:00.000 local time, and its timeInMillis is what the listener receives.
            listener?.onDateSelected(Calendar.getInstance().apply {
                set(year, month - 1, day, 0, 0, 0)  // 注意：月份是从0开始的，所以要减1
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis)

        }

        return binding.root
    }

    override fun onStart() {
        ActivityUtils.register(this)
        super.onStart()
    }


}

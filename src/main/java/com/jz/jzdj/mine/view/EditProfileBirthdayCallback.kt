/*
 * Takes the date picked in the date dialog, rejects times after now with a toast, else fills the
 * profile's birthday text and edited value, then rechecks changes.
 */
package com.jz.jzdj.mine.view

import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import java.sql.Date

/**
 * 编辑信息中输入生日后，回填数据
 */
class EditProfileBirthdayCallback(val activity: EditProfileActivity) :
    DatePickDialog.DateSelectListener {
    override fun onDateSelected(timeMillis: Long) {
        if (timeMillis > TimeDateUtils.getCurrentMillis()) "不可选择今天之后的日期".showToast()
        else {
            activity.viewModel.uiState.birthdayText.value =
                activity.viewModel.dateFormatter.format(Date(timeMillis))
            // Seconds, by integer division: 1700000000999 ms gives 1700000000.
            activity.viewModel.editedInfo.birthday = timeMillis / 1000
            activity.viewModel.checkChanged()
        }
    }
}

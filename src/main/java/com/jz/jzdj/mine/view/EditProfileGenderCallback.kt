/*
 * Maps a picked gender to its label and type code on the profile view model, then rechecks for
 * changes.
 */
package com.jz.jzdj.mine.view

/**
 * 编辑信息中选择了性别后，回填数据
 */
class EditProfileGenderCallback(val activity: EditProfileActivity) :
    GenderPickDialog.OnGenderPickListener {

    override fun onGenderSelected(gender: Gender) {
        activity.viewModel.uiState.genderText.value = when (gender) {
            // UNPICKED clears the label to null.
            Gender.UNPICKED -> null
            Gender.UNKNOWN -> "未知"
            Gender.MALE -> "男"
            Gender.FEMALE -> "女"
        }
        activity.viewModel.editedInfo.gender = gender.type
        activity.viewModel.checkChanged()
    }
}

/*
 * On any error, sets vipJumpData to a default VipJumpBean and ignores the throwable.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipJumpBean

class VipJumpDataFailureHandler(private val viewModel: ShortVideoViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.vipJumpData.value = VipJumpBean()
    }
}

package com.jz.jzdj.data.response

import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.SignInFromType

/**
 * 后端返回的签到信息
 * 给弹窗的
 */
data class SingInOpenBeanVM (
    val type : Int = 0, // 1能签到  2 已经有签到了
    var sourceType : SignInSourceType =SignInSourceType.NORMAL,
    var fromType : SignInFromType = SignInFromType.Native, // 来源
)

/*
 * Groups sign-in and new-user content with a popup background.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewLoginDialogContentData(
    val sign: NewSignContentData? = null, // 签到（数据）
    val newUser: NewLoginContentData? = null,    //  新人（数据）
    val popLoginBackground: String? = null,    //  登录弹窗背景
    val isShowPop: Boolean, // 返回是否弹窗

)

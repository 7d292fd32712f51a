/*
 * Sign-in panel data: entry visibility, titles and descriptions, a list of sign-in tasks and an ad
 * config. By default the entry is shown and today counts as not signed.
 */
package com.jz.jzdj.data.response.member

import com.jz.jzdj.data.response.AdInfo

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SignInDetailBean(
    val isShow:Boolean= true,//是否展示签到入口
    val canResign: String? = null,//是否能补签
    val topTitle: String? = null, //顶部标题
    val topDesc: String? = null, //顶部描述
    val bottomDesc: String? = null,//底部描述
    val isSigned: Boolean = false,//当日是否签到
    val list: java.util.ArrayList<SignInTaskBean>? = null,
    val adConfig: AdInfo? = null,//广告配置
)

/*
 * Login content for new users; every field has a default, so construction needs no arguments.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewLoginContentData(
    val isShow: Boolean = false,   //	返回是否显示
    val titleImage: String = "",    //	标题图片
    val text: String = "",   //	内容
)

/*
 * Sign-in content nested in NewLoginDialogContentData; all fields have defaults, so none must be
 * passed.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewSignContentData(
    val isShow: Boolean = false,   //	返回是否显示
    val title: String = "",    //	标题
    val titleHighlight: String = "",    //	标题高亮
    val desc: String = "",  // 描述
)

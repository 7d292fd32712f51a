/*
 * Maps one operation entry from JSON; only id is non-null, and the other texts may be missing.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListOperationBean(
    val id: Int,
    //封面
    val image: String?,
    //跳转链接
    val jumpLinks: String?,
    //标题
    val title: String?,
    //描述
    val desc: String?,
){
}

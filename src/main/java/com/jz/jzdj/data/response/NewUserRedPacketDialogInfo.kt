/*
 * Red-packet popup data; no field has a default, so every field must be passed.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewUserRedPacketDialogInfo(
    val isShow: Boolean,
    val cashVal: Int,
    val withdrawDesc: String?,
)

/*
 * Result of opening the new-user red packet; desc may be null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class OpenNewUserRedPacketInfo(
    val cashVal: Int,
    val desc: String?,
)

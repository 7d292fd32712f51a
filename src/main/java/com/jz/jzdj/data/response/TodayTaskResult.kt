/*
 * None of these fields has a default value, and only accountId accepts null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TodayTaskResult(
    val accountId: String?,
    val species: Int,
    val dateTime: Int,
    val coinValue: Int,
    val adInfo: AdInfo
)

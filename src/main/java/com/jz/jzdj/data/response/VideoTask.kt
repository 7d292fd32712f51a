/*
 * Holds a video task's status, coin value, seconds and make count from JSON.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VideoTask(
    var status: Int = 0, //任务状态 0：未完成 2：已完成
    var coinVal: Int = 0,
    var seconds: Int = 0,
    var make: Int = 0, //制作新剧达到数量 0 - 100
)

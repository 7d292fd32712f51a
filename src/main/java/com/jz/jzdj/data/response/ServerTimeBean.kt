package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 服务器当前时间（毫秒），key current_time
 */
@AutoJsonAdapter
data class ServerTimeBean(
    val currentTime: Long? = null,
)

package com.jz.jzdj.data.response

/**
 *
 * TaskInfo
 *
 */
data class KBTaskInfo (
    var account_id: Int? = 0,
    var user_next_task_time: Int?,
    var user_next_task_kb: Int?
)

package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The user group the server puts the user in (null when none). */
@AutoJsonAdapter
data class UserGroupBean(
    val userGroup: Int? = null,
)

/*
 * Holds a withdrawal check result: a sub code defaulting to zero and an optional error message.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalCheckBean (
    var subCode : Int = 0,
    var errMsg : String? = null,
)

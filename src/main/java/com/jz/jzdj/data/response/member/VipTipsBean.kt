/*
 * Holds one tip string, which is empty when none is given.
 */
package com.jz.jzdj.data.response.member

data class VipTipsBean(
    var tip:String = ""
)

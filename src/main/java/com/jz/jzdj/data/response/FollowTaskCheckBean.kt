/*
 * Data class carrying a single integer field, coin_val.
 */
package com.jz.jzdj.data.response

data class FollowTaskCheckBean(val coin_val:Int)

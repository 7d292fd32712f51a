/*
 * Holds the fields read from a JPush extras JSON, each defaulting to empty.
 */
package com.jz.jzdj.app.push.jpush

data class JPushExtra(
    val ext_data: String = "",
    val extra: String = "",
    val large_icon: String = "",
    val scheme: String = "",
    val scheme_ios: String = "",
)

package com.jz.jzdj.data.response

/** Answer of the IMEI attribution report: the page scheme the install is attributed to, if any. */
data class IMEIAttributionBean(
    val scheme: String? = null,
)

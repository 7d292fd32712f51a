package com.jz.jzdj.data.response

/** The OAID SDK certificate the server hands out (v1/config/oaid_cert). */
data class MsaOaidCertBean(
    val content: String? = null,
)

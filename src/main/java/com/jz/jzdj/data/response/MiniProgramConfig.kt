package com.jz.jzdj.data.response

/** The mini-program hold pop-up configured on the server: its pictures and which style to use. */
data class MiniProgramConfig(
    val picture: String? = null,
    val button_picture: String? = null,
    val is_new_type: Boolean? = null,
)

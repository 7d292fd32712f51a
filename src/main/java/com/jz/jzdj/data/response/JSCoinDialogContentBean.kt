package com.jz.jzdj.data.response

/**
 * The content of a coin dialog an H5 page asks for: the coin amount, the title the amount is cut
 * out of, the button texts, an optional bonus remark and an optional picture url.
 */
data class JSCoinDialogContentBean(
    val coin: Int = 0,
    val title: String = "",
    val remark: String? = null,
    val buttonTitle: String? = null,
    val subButtonTitle: String? = null,
    val url: String? = null,
)

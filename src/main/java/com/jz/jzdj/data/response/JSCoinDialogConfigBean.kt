package com.jz.jzdj.data.response

/** The parameters of the bridge call that opens a coin dialog: the dialog's content. */
data class JSCoinDialogConfigBean(
    val data: JSCoinDialogContentBean = JSCoinDialogContentBean(),
)

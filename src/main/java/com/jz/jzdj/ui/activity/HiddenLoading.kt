package com.jz.jzdj.ui.activity

import utils.dismissLoadingDialog

/**
 * 隐藏 loading 弹窗
 *
 */
fun hiddenLoading() {
    // Takes no callback, so the page gets no reply.
    dismissLoadingDialog()
}

/*
 * Bridge entry that passes the raw param and callback unchanged to WebShareProcessor.shareLink.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

suspend fun shareWithLink(
    param: Any?,
    callback: CompletionHandler<String>?
) {
    WebShareProcessor.shareLink(param, callback)
}

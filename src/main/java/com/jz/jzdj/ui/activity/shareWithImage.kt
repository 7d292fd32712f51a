/*
 * Bridge entry that passes the raw param and callback unchanged to WebShareProcessor.shareImage.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

suspend fun shareWithImage(
    param: Any?,
    callback: CompletionHandler<String>?
) {
    WebShareProcessor.shareImage(param, callback)
}

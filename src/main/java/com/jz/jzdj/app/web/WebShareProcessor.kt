/*
 * Bridges web share requests to WeChat-style sharing. Each entry point parses the JS message with
 * gson into ShareWebData, maps its platform string to a SharePlatform, and builds a ShareData,
 * decoding inline base64 image data if present. The image or link is then sent, and the callback
 * is completed with exactly one of success or fail.
 */
package com.jz.jzdj.app.web

import androidx.annotation.Keep
import app.share.ShareData
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.share.ShareUtils
import com.lib.base_module.util.decodeBase64Image
import com.lib.common.ext.gson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import utils.runIf
import utils.runUnless

object WebShareProcessor {

    @Keep
    class ShareWebData {
        var link: String? = null
            private set

        val title: String = ""

        var desc: String? = null
            private set

        val platform: String = "contacts"

        var imageUrl: String? = null
            private set

        var imageData: String? = null
            private set
    }

    fun shareImage(msg: Any?, jsCallback: CompletionHandler<String>?) {
        val data = gson.fromJson(msg.toString(), ShareWebData::class.java)
        // Only "pyq" selects WEI_XIN_PYQ. "contacts", any other value and a missing value all fall
        // back to WEI_XIN.
        val sharePlatform = when (data.platform) {
            "contacts" -> SharePlatform.WEI_XIN
            "pyq" -> SharePlatform.WEI_XIN_PYQ
            else -> {
                SharePlatform.WEI_XIN
            }
        }
        val shareData = buildShareData(data)
        var result = false
        // result stays false when the platform is unavailable or no imageData was sent. imageUrl
        // plays no part in this image path.
        if (ShareUtils.isShareAvailable(sharePlatform)) {
            val image = shareData.imageBytes
            if (image != null) {
                ShareUtils.sendMessage(WXMediaMessage(WXImageObject(image)), sharePlatform)
                result = true
            }
        }
        // runIf and runUnless take the same flag, so the callback is completed exactly once.
        runIf(result) {
            jsCallback?.complete(JSBean.success())
        }
        runUnless(result) {
            jsCallback?.complete(JSBean.fail())
        }
    }

    fun shareLink(msg: Any?, jsCallback: CompletionHandler<String>?) {
        val data = gson.fromJson(msg.toString(), ShareWebData::class.java)
        val sharePlatform = when (data.platform) {
            "contacts" -> SharePlatform.WEI_XIN
            "pyq" -> SharePlatform.WEI_XIN_PYQ
            else -> {
                SharePlatform.WEI_XIN
            }
        }
        val shareData = buildShareData(data)
        // Success here depends only on what ShareUtils.shareLink returns.
        val result = ShareUtils.shareLink(sharePlatform, shareData)
        runIf(result) {
            jsCallback?.complete(JSBean.success())
        }
        runUnless(result) {
            jsCallback?.complete(JSBean.fail())
        }
    }

    private fun buildShareData(data: ShareWebData): ShareData {
        val shareData = ShareData(
            link = data.link,
            title = data.title,
            description = data.desc,
            picUrl = data.imageUrl
        )
        // imageBytes is set only when imageData is present; otherwise it keeps ShareData's own
        // value.
        data.imageData?.let {
            val bt = decodeBase64Image(it)
            shareData.imageBytes = bt
        }
        return shareData
    }
}

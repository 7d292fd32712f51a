/*
 * Shares web links to WeChat chat or timeline through a lazily created WeChat API. shareLink
 * checks availability, then on the main scope builds the message on a background dispatcher. It
 * tags the link with a channel query parameter and builds a thumbnail via getThumbData, which
 * loads a 150x150 cover through Glide, may stamp a small watermark onto it, and re-encodes it as
 * JPEG until it fits 32 KB. sendMessage trims the title and description, then sends the request.
 * appId must be set before the first getApi call, because the lazy API reads it only once.
 */
package com.jz.jzdj.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.getMainScope
import com.lib.common.ext.showToast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.share.AiWatermarkImageTarget
import app.share.ClampedSize
import app.share.ShareData
import app.share.ShareImageTarget
import utils.dp
import utils.getAppContext
import config.FilingConfig

object ShareUtils {

    /**
     * Read only when apiLazy is first evaluated, so changing it afterwards does not affect the API
     * already created.
     */
    var appId: String? = null
    /**
     * Drawable loaded as the cover when the share has no picture URL; it stays -1 until it is
     * configured.
     */
    var placeholderResId: Int = -1
    private val apiLazy = lazy {
        WXAPIFactory.createWXAPI(getAppContext(), appId)
    }

    /**
     * Returns JPEG bytes of at most 32 KB, or null if the cover fails or takes more than 3
     * seconds, or if no quality step fits.
     */
    private suspend fun getThumbData(data: ShareData): ByteArray? {
        val texImage = withTimeoutOrNull(3000L) {
            try {
                loadThumbBitmap(data)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                null
            }
        } ?: return null

        // The watermark is applied only when aiMaker is true and FilingConfig is enabled; a
        // failure or a 3-second timeout while loading it leaves the plain cover.
        val processdTexImage = if (data.aiMaker == true && FilingConfig.isEnabled()) {
            withTimeoutOrNull(3000L){
                runCatching {
                    loadBitmapFromUrl(FilingConfig.imageUrl().orEmpty())
                }.getOrNull()
            }?.let { aiImage ->
                BitmapUtils.scaleBitmap(aiImage, 16.dp, 14.dp, true).let {
                    // The two returned values serve as the left and top offsets for drawing the
                    // 16x14 dp watermark onto a mutable copy, so the bitmap Glide delivered is
                    // never drawn on.
                    ClampedSize.computePaddedSize(
                        texImage.width,
                        texImage.height,
                        16.dp,
                        14.dp,
                        1.dp
                    ).let { (l, t) ->
                        texImage.copy(
                            texImage.config ?: Bitmap.Config.ARGB_8888,
                            true
                        ).apply {
                            Canvas(this).drawBitmap(it, l, t, Paint(Paint.ANTI_ALIAS_FLAG))
                        }
                    }
                }
            }?:texImage
        }else{
            texImage
        }
        val output = ByteArrayOutputStream()
        // Tries quality 100, 90 and so on down to 10; for example, if 100 gives 45 KB and 90 gives
        // 30 KB, the quality-90 bytes are returned. The stream is reset on each pass so sizes do
        // not accumulate.
        for (i in 100 downTo 10 step 10) { // 逐步减小质量
            output.reset()
            processdTexImage.compress(Bitmap.CompressFormat.JPEG, i, output)
            if (output.size() / 1024.0 <= 32) {
                return output.toByteArray()
            }
        }
        return null
    }

    // Loads the share cover at 150x150, falling back to the placeholder resource when no picture url is set
    private suspend fun loadThumbBitmap(
        data: ShareData,
    ): Bitmap? = suspendCancellableCoroutine { cont ->
        val context = getAppContext()
        val builder = Glide.with(context).asBitmap()
        val request = if (data.picUrl.isNullOrBlank()) {
            builder.load(placeholderResId)
        } else {
            builder.load(data.picUrl)
        }
        request.override(150, 150)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(ShareImageTarget(cont))
    }

    /**
     * Suspends until AiWatermarkImageTarget resumes the continuation; it is called only inside
     * runCatching under a timeout in getThumbData.
     */
    private suspend fun loadBitmapFromUrl(
        url: String,
    ): Bitmap  = suspendCancellableCoroutine { cont ->
        val context = getAppContext()
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(AiWatermarkImageTarget(cont))
    }


    fun getApi(): IWXAPI {
        return apiLazy.value
    }

    /**
     *  发送消息
     *
     *  @param message 消息类
     *  @param platform 发送平台
     */
    fun sendMessage(message: WXMediaMessage, platform: SharePlatform) {
        val req = SendMessageToWX.Req()
        req.message = message
        // WEI_XIN maps to the chat scene and WEI_XIN_PYQ to the timeline scene.
        req.scene = when (platform) {
            SharePlatform.WEI_XIN -> SendMessageToWX.Req.WXSceneSession
            SharePlatform.WEI_XIN_PYQ -> SendMessageToWX.Req.WXSceneTimeline
        }
        // Caps the title at 512 and the description at 1024 characters; the message is changed in
        // place, and req holds the same object, so the shortened values are the ones sent.
        if ((message.title?.length ?: 0) > 512) {
            message.title = message.title.substring(0, 512)
        }
        if ((message.description?.length ?: 0) > 1024) {
            message.description =
                message.description.substring(0, 1024)
        }
        getApi().sendReq(req)
    }

    /**
     *  判断分享是否可用
     */
    fun isShareAvailable(platform: SharePlatform): Boolean {
        if (!getApi().isWXAppInstalled) {
            showToast("你还没有安装微信，安装后再来分享吧！")
            return false
        }
        if (platform == SharePlatform.WEI_XIN_PYQ) {
            val api = getApi()
            // Timeline sharing also requires the installed client's supported API level to be at
            // least this constant.
            if (!api.isWXAppInstalled || api.wxAppSupportAPI < 0x21020001) {
                showToast("微信版本过低，分享不到朋友圈")
                return false
            }
        }
        return true
    }

    fun shareLink(platform: SharePlatform,data: ShareData): Boolean {
        // Returns true as soon as the asynchronous send is launched, not when it finishes; it
        // returns false only when sharing is unavailable.
        if (!isShareAvailable(platform)) return false
        getMainScope().launch{
            // Thumbnail loading and compression run off the main thread; sendMessage then runs
            // back on the main scope.
            val msg = withContext(Dispatchers.Default) {
                val webpage = WXWebpageObject()
                var pageUrl = data.link.orEmpty()
                if (pageUrl.startsWith("http")) {
                    pageUrl = when (platform) {
                        SharePlatform.WEI_XIN ,
                        SharePlatform.WEI_XIN_PYQ -> buildString {
                            append(pageUrl)
                            if (pageUrl.contains("?")) {
                                append("&channel=wechat")
                            } else {
                                append("?channel=wechat")
                            }
                        }
                        else -> buildString {
                            append(pageUrl)
                            if (pageUrl.contains("?")) {
                                append("&channel=unknown")
                            } else {
                                append("?channel=unknown")
                            }
                        }
                    }
                }

                webpage.webpageUrl = pageUrl
                WXMediaMessage(webpage).apply {
                    title = data.title
                    description = data.description
                    thumbData = getThumbData(data)
                }
            }
            sendMessage(msg,platform)
        }
        return true
    }
}

/*
 * Configures Glide for the app: default requests skip the disk cache, and below Android O bitmaps
 * are decoded as RGB_565 where possible. URL loading is routed through an OkHttp client prepared
 * by NetConfig.onServer, which replaces Glide's default URL loader.
 */
package com.jz.jzdj.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.OkHttpClient

@GlideModule
class XyGlideModule : AppGlideModule() {

    @SuppressLint("CheckResult")
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // With DiskCacheStrategy.NONE neither source data nor decoded results are written to disk,
        // so an image that is no longer held in memory is loaded again.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory; it is only a
            // preference, and Glide can still use ARGB_8888 for images that need alpha.
            requestOptions.set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
        }

        builder.setDefaultRequestOptions(requestOptions)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // 正常OkHttpClient配置 (sent to the server that the app's setting names, as its other requests: NetConfig)
        val httpClient = net.norderel.NetConfig.onServer(OkHttpClient.Builder()
            .build())
        // replace drops any loaders already registered for GlideUrl to InputStream, so every URL
        // image request goes through this client.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(httpClient)
        )
    }
}

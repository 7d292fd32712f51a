package com.lib.base_module.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt

object BitmapUtils {

    /**
     * Scales [src] to [width] x [height] px. A size of 0 or less is worked out from the other one,
     * keeping the bitmap's aspect ratio; [filter] as in Bitmap.createScaledBitmap.
     */
    @JvmStatic
    fun scaleBitmap(src: Bitmap, width: Int, height: Int, filter: Boolean): Bitmap {
        var w = width
        var h = height
        if (w <= 0 && h <= 0) return src
        if (w <= 0) w = max(1, (src.width * h.toFloat() / src.height).roundToInt())
        if (h <= 0) h = max(1, (src.height * w.toFloat() / src.width).roundToInt())
        if (w == src.width && h == src.height) return src
        return Bitmap.createScaledBitmap(src, w, h, filter)
    }

    /**
     * Decodes a base64 image as a web page sends it, with or without its "data:image/...;base64,"
     * prefix.
     */
    @JvmStatic
    fun decodeToBitmap(imageData: String): Bitmap {
        val base64 = if (imageData.startsWith("data:")) imageData.split(",")[1] else imageData
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("not an image")
    }

    /**
     * Reads the image at [uri], scales it down to at most [maxSide] px on its longer side and
     * writes it to [outFile] as JPEG of [quality]. Returns false when the image can't be read.
     */
    @JvmStatic
    @JvmOverloads
    fun compressImageFromUri(
        context: Context,
        uri: Uri,
        outFile: File,
        maxSide: Int = 1080,
        quality: Int = 80
    ): Boolean {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (resolver.openInputStream(uri) ?: return false).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return false
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return false
        val longer = max(decoded.width, decoded.height)
        val bitmap = if (longer > maxSide) {
            if (decoded.width >= decoded.height) scaleBitmap(decoded, maxSide, 0, true)
            else scaleBitmap(decoded, 0, maxSide, true)
        } else decoded
        outFile.parentFile?.mkdirs()
        FileOutputStream(outFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return true
    }
}

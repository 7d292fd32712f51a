package com.lib.base_module.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

/**
 * The bytes of a base64 image as a web page sends it, with or without its
 * "data:image/...;base64," prefix.
 */
fun decodeBase64Image(imageData: String): ByteArray {
    val base64 = if (imageData.startsWith("data:")) imageData.substringAfter(",") else imageData
    return Base64.decode(base64, Base64.DEFAULT)
}

object ImageUtils {

    /**
     * Saves [bitmap] as PNG under [fileName] in the shared Pictures album. A blank name gets one
     * from the current time. Throws IllegalArgumentException when the album can't take the image.
     */
    @JvmStatic
    fun storeToAlbum(context: Context, bitmap: Bitmap, fileName: String?) {
        val name = (fileName?.takeIf { it.isNotBlank() } ?: "IMG_${System.currentTimeMillis()}")
            .let { if (it.contains('.')) it else "$it.png" }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IllegalArgumentException("album unavailable")
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                ?: throw IllegalArgumentException("album unavailable")
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            val file = File(dir, name)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        }
    }
}

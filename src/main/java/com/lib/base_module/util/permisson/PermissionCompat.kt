package com.lib.base_module.util.permisson

import android.Manifest
import android.os.Build

object PermissionCompat {
    /** The permission that reads the album's images: per media type from API 33, else storage. */
    @JvmStatic
    fun getAlbumImagePermission(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
}

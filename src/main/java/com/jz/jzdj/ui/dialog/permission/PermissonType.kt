package com.jz.jzdj.ui.dialog.permission

import android.Manifest

/** The permissions the app explains before asking; [type] is the permission, also the dialog's tag. */
enum class PermissonType(val type: String) {
    PERMISSON_CALENDAR(Manifest.permission.WRITE_CALENDAR),
    PERMISSON_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    PERMISSON_CAMEAR(Manifest.permission.CAMERA),
}

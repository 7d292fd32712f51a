/*
 * Holds the settings that CommonPermissionDialog reads: the permissions to request, the texts for
 * its tips and reject dialogs, and its callbacks. Every field is nullable, and the dialog calls
 * callbacks only through safe calls.
 */
package com.lib.base_module.permission

import android.content.DialogInterface

class Builder {
    /**
     * 权限字符串
     */
    var permissions: Array<String>? = null

    /**
     * 允许权限的标题
     */
    var permissionTitle: String? = null

    /**
     * 允许权限的描述
     */
    var permissionDescribe: String? = null

    /**
     * 权限拒绝后的标题
     */
    var permissionRejectTitle: String? = null

    /**
     * 权限拒绝后的描述
     */
    var permissionRejectDescribe: String? = null

    /**
     * 权限拒绝的显示回调
     */
    var onPermissionRejectShowCallback: (() -> Unit)? = null

    /**
     * 权限dialog的显示回调
     */
    var onPermissionShowCallback: (() -> Unit)? = null

    /**
     * 是否授予权限
     */
    var onGrantedCallback: ((granted: Boolean) -> Unit)? = null
    /**
     * Called from the dialog fragment's onDismiss with the dialog that was dismissed.
     */
    var onDismiss: ((dialogInterface: DialogInterface?) -> Unit)? = null
}

/*
 * Provides runtime permission requests for dialog subclasses. checkSelfPermission keeps only the
 * permissions not yet granted. If any remain, it shows the subclass's alert pop and launches the
 * system request; if none remain, it reports success at once. handlePermissionResult then routes
 * the outcome to granted or grantRefused. The isFinish flag is true after a completed request that
 * was granted or denied permanently, and false otherwise.
 */
package com.jz.jzdj.ui.dialog.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import utils.logWarn

/**
 * 权限申请弹窗基类
 * 提供权限申请的基础功能
 * 子类可继承并扩展其他功能
 */
abstract class BasePermissionDialog: BaseDialogFragment() {

    abstract fun granted(isFinish:Boolean)
    abstract fun grantRefused(isFinish:Boolean, action: (() -> Unit)?)

    abstract fun showAlertPop()
    abstract fun closeAlertPop()

    /**
     * Registration happens in a property initializer, during construction, which is before the
     * fragment is created, as registerForActivityResult requires.
     */
    val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        handlePermissionResult(permissions)
    }

    /**
     * 处理权限结果
     */
    fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // 检查所有权限是否都被授予
        if (permissions.containsValue(false)) {
            // 被拒绝且不再提示的权限需要跳转设置
            var shouldGoToSettings = false

            for ((permission, isGranted) in permissions) {
                // A denied permission with no rationale to show means the system will not ask
                // again, and one such permission is enough to choose the settings path.
                if (!isGranted && !shouldShowRequestPermissionRationale(permission)) {
                    shouldGoToSettings = true
                    break
                }
            }
            if (shouldGoToSettings){
                // closeAlertPop is passed as the action, so the subclass decides when the pop
                // closes.
                grantRefused(true){ closeAlertPop() }
            }else{
                closeAlertPop()
                grantRefused(false, null)
            }
        } else {
            // 权限授予成功
            closeAlertPop()
            granted(true)
        }
    }


    /**
     * 检查权限并发起请求
     */
    fun checkSelfPermission(permissions:Array<String>){

        // Each permission is checked on its own, so only the missing ones are requested; for
        // example, from CAMERA and RECORD_AUDIO with CAMERA granted, only RECORD_AUDIO is
        // launched.
        val permissionsToRequest = permissions.filter { permission ->
            !checkSelfPermissionResult(arrayOf(permission))
        }
        logWarn("permissionsToRequest:${permissionsToRequest.size}", "zdg")
        if (permissionsToRequest.isNotEmpty()){
            showAlertPop()
            requestMultiplePermissionsLauncher.launch(permissionsToRequest.toTypedArray())
        }else{
            closeAlertPop()
            // false marks that no system request was made.
            granted(false)
        }
    }

    /**
     * 检查权限状态
     */
    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        // Without an attached context, every permission counts as missing; an empty array yields
        // true.
        return context?.let { ctx ->
            val permissionResults = permissions.map { permission ->
                ContextCompat.checkSelfPermission(ctx, permission)
            }
            permissionResults.all { it == PackageManager.PERMISSION_GRANTED }
        } ?: false
    }
}

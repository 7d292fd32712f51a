/*
 * Saves an image sent from web content as JSON into the device album, replying to the page through
 * an optional completion handler. The work runs as a coroutine on autoCatchMainScope: album
 * permission is checked first, and a quickly denied request leads to a dialog offering the system
 * settings. The dialog suspends the coroutine until it is dismissed, and the button pressed
 * decides whether permission is checked again. Permission failures report fail(301, "album");
 * decoding or storing failures report a plain fail.
 */
package com.jz.jzdj.app.web

import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.util.BitmapUtils
import com.lib.base_module.util.ImageUtils
import com.lib.base_module.util.permisson.PermissionCompat
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.showToast
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

object WebStoreToAlbumProcessor {

    fun store(activity: BaseActivity<*, *>, msg: Any, completeCallback: CompletionHandler<String>?) {
        // Missing keys become empty strings through optString, so an absent imageData only fails
        // later, when it is decoded.
        val json = JSONObject(msg.toString())
        val imageData = json.optString("imageData")
        val fileName = json.optString("fileName")
        autoCatchMainScope.launch {
            // Timing the permission call picks the branch: a denial returned in 300 ms opens the
            // settings dialog, while one taking 2500 ms goes straight to the toast-and-fail
            // branch.
            val startTime = System.currentTimeMillis()
            var haveImagePermission = activity.checkPermissions(
                arrayOf(PermissionCompat.getAlbumImagePermission()),
                true
            )
            val permissionRequestCost = System.currentTimeMillis() - startTime
            if (!haveImagePermission && permissionRequestCost < 1000L) {
                // 未获得权限且申请耗时小于1秒时，弹窗引导用户前往设置
                var retryRequestPermission = false
                // Both buttons set retryRequestPermission before dismissing, and dismissCallback
                // is the only resume. The flag therefore holds the user's choice when the
                // coroutine continues. Dismissing by other means leaves it false.
                suspendCancellableCoroutine { continuation ->
                    val commonDialog = CommonDialog.newInstance {

                        title = activity.getString(R.string.store_permission_request_title)
                        message = activity.getString(R.string.store_permission_request_desc)
                        cancelButton =
                            activity.getString(R.string.common_cancel_text) to { dialog ->
                                retryRequestPermission = false
                                dialog?.dismiss()
                            }
                        confirmButton =
                            activity.getString(R.string.common_go_setting_text) to { dialog ->
                                retryRequestPermission = true
                                PermissionHelper.goSysPermissionSettingCompat(activity)
                                dialog?.dismiss()
                            }
                    }.apply {
                        dismissCallback = {
                            continuation.resume(Unit)
                        }
                    }
                    commonDialog.show(
                        activity.supportFragmentManager, "go_setting_with_permission"
                    )
                }
                // Cancel or any other dismissal without the settings button ends with a toast and
                // failure code 301.
                if (!retryRequestPermission) {
                    showToast(activity.getString(R.string.permission_denied_and_go_setting))
                    completeCallback?.complete(JSBean.fail(301, "album"))
                    return@launch
                }
                // Permission is rechecked only after these two suspending calls return, so the
                // result reflects the user's return from the settings screen.
                awaitBackgroundWithTimeout()
                awaitFront()
                haveImagePermission = activity.checkPermissions(
                    arrayOf(PermissionCompat.getAlbumImagePermission()),
                    true
                )
            } else if (!haveImagePermission) {
                showToast(activity.getString(R.string.store_image_without_permission_tip))
                completeCallback?.complete(JSBean.fail(301, "album"))
                return@launch
            }
            // Catches a recheck that is still denied, which reports 301 without a toast.
            if (!haveImagePermission) {
                completeCallback?.complete(JSBean.fail(301, "album"))
                return@launch
            }
            try {
                val bitmap = BitmapUtils.decodeToBitmap(imageData)
                ImageUtils.storeToAlbum(activity, bitmap, fileName)
                showToast(activity.getString(R.string.store_image_to_album_success_tip))
                completeCallback?.complete(JSBean.success())
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
                completeCallback?.complete(JSBean.fail())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                completeCallback?.complete(JSBean.fail())
            }
        }
    }
}

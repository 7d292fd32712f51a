/*
 * Answers a WebView file-chooser request with at most one image or video Uri. onShowFileChooser
 * sorts the page's accept types, stores the WebView callback, and walks the user through a
 * pick-type dialog and a permission dialog to either the system content picker or the camera. Both
 * activity-result launchers and the destroy observer end in executeCallback, which answers the
 * stored callback once and then clears it. The launchers are registered while the helper is
 * constructed, so it has to be created before the activity reaches STARTED.
 */
package com.jz.jzdj.app.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.mine.view.CameraPermissionDialog
import com.jz.jzdj.mine.view.ChooseImgPickTypeDialog
import com.jz.jzdj.mine.view.StoragePermissionDialog
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import utils.logWarn
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChoosePicHelper(val activity: BaseActivity<*, *>) {
    /**
     * Pending WebView answer, set only on paths where onShowFileChooser returns true and cleared
     * after it is delivered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        // If the activity is destroyed while a request is still open, the page gets a null answer
        // instead of waiting forever.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                executeCallback(null)
                super.onDestroy(owner)
            }
        })
    }

    /**
     * A Uri is sent as a one-element array and null is sent as null, which the WebView treats as a
     * cancel; because the field is cleared afterwards, later calls do nothing.
     */
    private fun executeCallback(uri: Uri?) {
        try {
            filePathCallback?.onReceiveValue(if (uri != null) {
                arrayOf(uri)
            } else {
                null
            })
            // If onReceiveValue throws, this line is skipped, so the field keeps its value and the
            // exception is only logged.
            filePathCallback = null
        } catch (ex: Exception) {
            "Exception:filePathCallback call twice".logWarn("executeCallback")
        }
    }

    private val getContentLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(object : ActivityResultContracts.GetContent() {
            // Several types ("image/* video/*") go as */* narrowed by EXTRA_MIME_TYPES.
            override fun createIntent(context: Context, input: String): Intent {
                val types = input.split(' ')
                return super.createIntent(context, if (types.size > 1) "*/*" else input)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            }
        }) { uri: Uri? ->
            executeCallback(uri)
        }

    /**
     * One fixed file in the cache directory is reused, so each new photo overwrites the last.
     */
    private val cachePictureFile by lazy {
        File(activity.cacheDir, "sys_take_photo.jpg")
    }

    // 本质为读取配置文件, 内部存储目录, 转换为对应的Uri
    private fun createPictureUri(): Uri{
        // The authority must match a FileProvider declared for this package whose paths cover the
        // cache directory, or getUriForFile throws.
        return FileProvider.getUriForFile(activity,
            activity.packageName + ".provider",
            cachePictureFile)
    }

    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            // takePictureLauncher.launch(createPictureUri()) 无返回值, 需要判断下是否成功返回
            if (success) {
                // TakePicture only reports success, so the Uri is rebuilt from the same cache file
                // the camera wrote to.
                executeCallback(createPictureUri())
            } else {
                executeCallback(null)
            }
        }

    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        "ChoosePicHelper fileChooserParams${fileChooserParams?.acceptTypes.toJson()} ".logWarn("onShowFileChooser")
        // Returning false tells the WebView this helper will not answer the callback.
        val paramsList = fileChooserParams?.acceptTypes ?: return false
        var accessType: String = ""
        var pickType: Int = 0 // 0:不识别 1:图片 2:视频 3:图片,视频
        // The combined case is tested first, because either single check would also match it.
        // Matching is by exact string, so ["image/png"] leaves pickType 0 and the method returns
        // false.
        when {
            ("image/*" in paramsList) && ("video/*" in paramsList) -> {
                accessType = "image/* video/*"
                pickType = 3
            }

            ("image/*" in paramsList) -> { // 图片
                accessType = "image/*"
                pickType = 1
            }

            ("video/*" in paramsList) -> { // 视频
                accessType = "video/*"
                pickType = 2
            }
            else -> {}
        }

        when(pickType) {
            // Images and image-or-video share the camera/album dialog; the camera branch only ever
            // yields a photo.
            1,3 -> {
                // The callback is stored before any dialog opens, so every way out (cancel,
                // refusal, result) can answer it.
                this.filePathCallback = filePathCallback
                val chooseDialog = ChooseImgPickTypeDialog().apply {
                    listener = object : ChooseImgPickTypeDialog.PickTypeListener {
                        override fun onTakePhoto() {
                            val cameraDialog = CameraPermissionDialog().apply {
                                grantedCallback = {
                                    val context = this@ChoosePicHelper.activity

                                    context.lifecycleScope.launch {
                                        // The permission is checked again inside the coroutine, so
                                        // a denial ends with a toast and a null answer to the page
                                        // before the camera opens.
                                        if (!context.checkPermissions(
                                            arrayOf(Manifest.permission.CAMERA), true
                                        )
                                        ) {
                                            "请授权相机权限".showToast()
                                            executeCallback(null)
                                            return@launch
                                        }
                                        // createNewFile runs off the main thread and leaves an
                                        // existing file in place.
                                        withContext(Dispatchers.IO){
                                            cachePictureFile.createNewFile()
                                        }

                                        // 标注后台操作
                                        InBackgroundActionManager.markBackgroundAction("action_take_photo")

                                        takePictureLauncher.launch(createPictureUri())
                                    }
                                }
                                refusedCallback = {
                                    executeCallback(null)
                                }
                            }
                            val fragmentManager = this@ChoosePicHelper.activity.supportFragmentManager
                            // 已有相机权限时直接回调, 否则弹窗申请
                            if (cameraDialog.checkSelfPermissionResult(cameraDialog.permissions)) {
                                cameraDialog.grantedCallback?.invoke()
                            } else {
                                cameraDialog.show(fragmentManager, "camera_permission_request")
                            }
                        }

                        // The album path is gated by the storage permission dialog and passes the
                        // possibly combined accessType to the content picker.
                        override fun onPickAlbum() {
                            StoragePermissionDialog().apply {
                                grantedCallback = {
                                    // 标注后台操作
                                    InBackgroundActionManager.markBackgroundAction("action_pick_photo")
                                    getContentLauncher.launch(accessType)
                                }
                                refusedCallback = {
                                    executeCallback(null)
                                }
                            }.tryShow(this@ChoosePicHelper.activity.supportFragmentManager)
                        }

                        override fun onCancel() {
                            executeCallback(null)
                        }

                    }
                }
                chooseDialog.show(activity.supportFragmentManager, "choose_img_pick_type")

                return true
            }

            2 -> {  // 视频
                // For video only, the pick-type dialog is skipped and the flow goes straight to
                // the storage permission and the picker.
                this.filePathCallback = filePathCallback
                StoragePermissionDialog().apply {
                    grantedCallback = {
                        // 标注后台操作
                        InBackgroundActionManager.markBackgroundAction("action_pick_photo")
                        getContentLauncher.launch(accessType)
                    }
                    refusedCallback = {
                        executeCallback(null)
                    }
                }.tryShow(this@ChoosePicHelper.activity.supportFragmentManager)
                return true
            }

            else -> {
                // Unrecognised types leave the callback unstored, so it is never answered here.
                return false
            }
        }
    }


}

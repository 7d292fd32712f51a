/*
 * Gets an image for an activity, either chosen from the gallery or taken with the camera into a
 * cache file. Both result launchers are registered when the object is built, so it must be created
 * before the activity reaches STARTED. Each path marks a background action just before launching
 * the external app, and the camera path first checks the camera permission, showing an explanation
 * dialog when it is not yet granted.
 */
package com.lib.dsbridge.pickimage

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.media3.common.Player
import com.lib.base_module.permission.PermissionUseCase
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import com.lib.dsbridge.ui.dialog.PermisstionDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能介绍：照片选择器
 * 1.从相册选取图片，或调用相机拍照
 * 2.拍照拍摄的原图会保存到本地cache文件夹中
 */

class SystemPickImage(private val activity: AppCompatActivity) {
    private val permissionUseCase = PermissionUseCase(activity)
    var player: Player? = null

    //获取本地图片，使用ActivityResultContracts.GetContent() 回调
    val pickImageLauncher: ActivityResultLauncher<String> = activity.registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { }


    //用于拍照成功后，回调携带保存后的uri
    val takePhotoLauncher: ActivityResultLauncher<Uri> = activity.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { }

    /**
     * A single file, sys_take_photo.jpg in the cache directory, serves every photo, so each
     * capture overwrites the previous one; createNewFile leaves an existing file as it is.
     */
    private val pictureFile by lazy {
        File(activity.cacheDir, "sys_take_photo.jpg")
            .apply { createNewFile() } // 创建一个新的文件
    }
    private fun getCameraUri(): Uri {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest with a path covering the cache directory; otherwise
        // getUriForFile throws.
        return FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            pictureFile
        )
    }



    /**
     * 从相册选取图片
     */
    fun pickPhoto(){
        permissionUseCase.getLifecycleScope().launch {
            //标记应用即将转入后台
            InBackgroundActionManager.markBackgroundAction("action_pick_photo")
            //主动获取跳转到第三方应用进行图片选择
            pickImageLauncher.launch( "image/*")
        }
    }
    /**
     * 前置操作
     * 申请相机权限
     */
    fun takePhoto(){
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            permissionUseCase.getLifecycleScope().launch {
                openPhoto()
            }
        }else{
            val  dialog = PermisstionDialog(activity).apply {
                title = "相机使用权限申请"
                message = "该权限用于意见反馈、上传/更换头像，便于用户拍照上传图片"
                // Confirming the dialog leads to openPhoto, whose permission check decides whether
                // the camera opens or a toast is shown.
                confirmAction = {
                    permissionUseCase.getLifecycleScope().launch{openPhoto()}
                }
            }
            dialog.show()
        }

    }

    private suspend fun openPhoto() {
        val isOk = permissionUseCase.checkPermissions(arrayOf(
            Manifest.permission.CAMERA))
        if(isOk){

            //在IO线程中确保缓存文件已创建
            withContext(Dispatchers.IO){
                pictureFile.createNewFile()

            }
            //标记应用转入后台，并打开第三方相机拍摄照片
            InBackgroundActionManager.markBackgroundAction("action_take_photo")
            takePhotoLauncher.launch(getCameraUri())

        }else{
            showToast("请授权相机权限")
        }
    }

}

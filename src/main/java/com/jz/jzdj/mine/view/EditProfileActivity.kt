/*
 * Profile editing screen: it loads the user's data through the view model, binds the view model's
 * uiState to the layout, and writes each edit (nickname, gender, birthday, avatar) into the view
 * model before saving. An avatar comes either from the system content picker or from a camera
 * capture written to a cache file and shared through a FileProvider URI. Either way the result is
 * passed to the view model and shown circle-cropped. Saving goes through saveChange, and a true
 * saveDone value shows a toast and closes the screen. Back navigation asks whether to save
 * whenever saveEnabled is true.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityEditProfileBinding
import com.jz.jzdj.mine.viewmodel.EditProfileViewModel
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import filter.LengthInputFilter
import app.log2.TextWatcherAdapter
import viewext.setOnClick
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/setting/editProfile")
class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>(R.layout.activity_edit_profile) {

    /**
     * Every capture reuses this one file, so each new photo overwrites the last. It is lazy so
     * that cacheDir is only read once the activity has its context.
     */
    private val cachePictureFile: File by lazy {
        File(cacheDir, "sys_take_photo.jpg")
    }

    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED. A null uri means the user left the picker without
     * choosing.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            lifecycleScope.launch {
                viewModel.setAvatarUri(uri)
                Glide.with(this@EditProfileActivity)
                    .load(uri)
                    .apply(RequestOptions().transform(CircleCrop()))
                    .into(this@EditProfileActivity.binding.ivAvatar)
            }
        }
    }

    /**
     * TakePicture writes into the URI passed at launch. The file is handed on only when the camera
     * reports success, so a cancelled capture never replaces the avatar.
     */
    private val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            lifecycleScope.launch {
                viewModel.setAvatarFile(cachePictureFile)
                Glide.with(this@EditProfileActivity)
                    .load(cachePictureFile)
                    .apply(RequestOptions().transform(CircleCrop()))
                    .into(this@EditProfileActivity.binding.ivAvatar)
            }
        }
    }

    override fun showToolBar() = false

    override fun initData() {
        viewModel.getUserInfo()
    }

    override fun registerEventBus() = false

    override fun initObserver() {
        // A false value is ignored, so only a completed save closes the screen.
        viewModel.saveDone.observe(this) {
            if (it) {
                onSaveDone()
            }
        }
    }

    /** The profile was saved: a toast, then the screen closes. */
    fun onSaveDone() {
        lifecycleScope.launch {
            showToast("提交成功")
            // The pause lets the toast appear before finishing. Because it runs in lifecycleScope,
            // the coroutine is cancelled if the activity is destroyed first.
            delay(500)
            finish()
        }
    }

    override fun initView() {
        binding.ivBack.setOnClick {
            onBackPressed()
        }
        binding.apply {
            // A lifecycle owner is needed so LiveData inside uiState updates the bound views.
            lifecycleOwner = this@EditProfileActivity
            uiState = this@EditProfileActivity.viewModel.uiState
            tvSaveProfileChange.setOnClick {
                viewModel.saveChange()
            }
            ivAvatar.setOnClick {
                val dialog = ChooseImgPickTypeDialog()
                dialog.listener = object : ChooseImgPickTypeDialog.PickTypeListener {
                    override fun onCancel() {}
                    override fun onPickAlbum() {
                        val dialog = StoragePermissionDialog()
                        // The picker opens only after storage permission is granted, and the
                        // action is marked before the app leaves for the picker.
                        dialog.grantedCallback = {
                            InBackgroundActionManager.markBackgroundAction("action_pick_photo")
                            pickImageLauncher.launch("image/*")
                        }
                        dialog.tryShow(this@EditProfileActivity.supportFragmentManager)
                    }

                    override fun onTakePhoto() {
                        CameraPermissionDialog().run {
                            grantedCallback = {
                                this@EditProfileActivity.lifecycleScope.launch {
                                    // The camera permission is checked again here because the
                                    // callback can also be invoked directly, without the dialog.
                                    val isGranted =
                                        this@EditProfileActivity.checkPermissions(arrayOf(Manifest.permission.CAMERA), true)
                                    if (!isGranted) {
                                        showToast("请授权相机权限")
                                    } else {
                                        // createNewFile returns false without throwing when the
                                        // file already exists, which is fine because the camera
                                        // overwrites it.
                                        withContext(Dispatchers.IO) {
                                            cachePictureFile.createNewFile()
                                        }
                                        InBackgroundActionManager.markBackgroundAction("action_take_photo")
                                        takePhotoLauncher.launch(createPhotoUri())
                                    }
                                }
                            }
                            // Permission already granted: run the callback directly without showing the dialog
                            if (checkSelfPermissionResult(permissions)) {
                                grantedCallback?.invoke()
                            } else {
                                show(this@EditProfileActivity.supportFragmentManager, "camera_permission_request")
                            }
                        }
                    }

                }
                dialog.show(this@EditProfileActivity.supportFragmentManager, "choose_img_pick_type")
            }
            etNickName.run {
                // The length filter is appended, so any filters set in the layout are kept.
                filters =
                    etNickName.filters + LengthInputFilter()
                addTextChangedListener(TextWatcherAdapter { s ->
                    viewModel.uiState.nicknameCount.value = "${s.length}/15"
                    viewModel.editedInfo.nickname = s
                    viewModel.checkChanged()
                })
            }
            tvPickGender.setOnClick {
                val dialog = GenderPickDialog()
                dialog.listener = EditProfileGenderCallback(this@EditProfileActivity)
                dialog.show(supportFragmentManager, "gender_pick")
            }
            tvPickBirthday.setOnClick {
                val dialog = DatePickDialog()
                // With no birthday, the calendar stays at the current date. Otherwise seconds
                // become milliseconds, so 86400 gives 86,400,000 ms, one day after the epoch in
                // the device time zone.
                val current =
                    Calendar.getInstance().apply {
                        // birthday is stored in seconds
                        viewModel.editedInfo.birthday?.let {
                            timeInMillis = it * 1000L
                        }
                    }
                // Calendar.MONTH counts from zero, so January (0) is passed to the dialog as 1.
                dialog.selectedDate =
                    Triple(
                        current.get(Calendar.YEAR),
                        current.get(Calendar.MONTH) + 1,
                        current.get(Calendar.DAY_OF_MONTH)
                    )
                dialog.listener = EditProfileBirthdayCallback(this@EditProfileActivity)
                dialog.show(supportFragmentManager, "date_pick")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Discarding finishes immediately. Saving only dismisses the dialog and calls saveChange,
        // and the screen then closes through the saveDone observer.
        if (viewModel.uiState.saveEnabled.value == true) {
            CommonDialog.newInstance {
                title = "是否保存修改"
                cancelButton = "放弃" to { dialog ->
                    dialog?.dismiss()
                    finish()
                }
                confirmButton = "保存" to {
                    it?.dismiss()
                    viewModel.saveChange()
                }
            }.also {
                it.show(supportFragmentManager, "save_tip_dialog")
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The authority must match a FileProvider declared in the manifest whose paths cover cacheDir;
     * otherwise getUriForFile throws IllegalArgumentException.
     */
    fun createPhotoUri(): Uri {
        return FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            cachePictureFile
        )
    }
}

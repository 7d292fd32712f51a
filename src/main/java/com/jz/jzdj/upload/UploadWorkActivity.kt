/*
 * Drives a form for uploading a work, made of a cover image, a title, a description and an episode
 * count, and mirrors each field into viewModel.pageVm LiveData as the user types. Tapping the
 * cover area raises finishEvent, whose observer shows a storage-permission dialog that launches
 * the image picker once permission is granted. Publishing sets isUploading before
 * onPublishClicked, and the result dialog clears the flag when it is dismissed. Each text watcher
 * calls updatePublishEnabled after storing its field.
 */
package com.jz.jzdj.upload

import android.app.AlertDialog
import android.net.Uri
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import util.bindClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityUploadWorkBinding
import com.jz.jzdj.mine.view.StoragePermissionDialog
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.upload.state.UploadResult
import com.lib.common.ext.showToast
import input.EpisodeFocusListener
import input.TitleInputFilter
import kotlinx.coroutines.launch
import paint.PaintState
import app.log2.TextWatcherAdapter

@Route(path = "/app/upload/work")
class UploadWorkActivity : BaseActivity<UploadWorkViewModel, ActivityUploadWorkBinding>(R.layout.activity_upload_work) {

    companion object {
        /**
         * Compared against the title and description lengths, so it serves as the zero-length test
         * for hasCover and commentEnabled.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Registered as a property initializer because the Activity Result API needs it registered
     * before the activity starts. A null uri changes nothing; otherwise any running imageJob is
     * cancelled and editing is locked before the new image is passed on.
     */
    val imagePicker = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            viewModel.imageJob?.cancel()
            viewModel.pageVm.canEdit.value = false
            viewModel.onImagePicked(uri)
        }
    }

    fun showUploadResultDialog(uploadResult: UploadResult) {
        val dialog = UploadResultDialog()
        dialog.uploadResult = uploadResult
        // Releases the isUploading lock set by the publish button, so publishing can be tried
        // again after the result is closed.
        dialog.dismissCallback = {
            viewModel.pageVm.isUploading.value = false
        }
        dialog.show(supportFragmentManager, "upload_result_dialog")
    }

    private fun showStoragePermissionDialog() {
        val dialog = StoragePermissionDialog()
        dialog.grantedCallback = { imagePicker.launch("image/*") }
        dialog.refusedCallback = { viewModel.toastMessage.value = "请在系统设置中开启相册访问权限" }
        dialog.tryShow(supportFragmentManager)
    }

    override fun initObserver() {
        // finishEvent only triggers the permission dialog here, and the cover-area click is what
        // sets it.
        viewModel.finishEvent.observe(this) {
            showStoragePermissionDialog()
        }
        viewModel.toastMessage.observe(this) { message -> showToast(message) }
        viewModel.publishResult.observe(this) { showUploadResultDialog(it) }
        // Only the positive button code resets the page state and closes the screen; any other
        // code is ignored.
        viewModel.resetEvent.observe(this) { type ->
            if (type == AlertDialog.BUTTON_POSITIVE) {
                viewModel.pageVm.resetState()
                finish()
            }
        }
    }

    override fun initData() {}

    override fun initView() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel.pageVm
        bindClick(binding.ivBack) { onBackPressed() }
        // Appends to any filters declared in the layout instead of replacing them.
        binding.etTitle.filters = binding.etTitle.filters + TitleInputFilter()
        binding.etTitle.addTextChangedListener(TextWatcherAdapter { text ->
            // Drop line breaks and keep at most 20 code points
            val withoutNewline = text.replace("\n", "").replace("\r", "")
            // Clipping by code points keeps surrogate pairs whole, so 21 emoji become 20 code
            // points, which is 40 chars.
            val cpArr = withoutNewline.codePoints().limit(20).toArray()
            val newText = String(cpArr, 0, cpArr.size)
            viewModel.pageVm.titleText.value = newText
            val len = newText.codePointCount(0, newText.length)
            // With 5 code points, hasCover is false and maxLength is 15; an empty title gives true
            // and 20.
            viewModel.pageVm.hasCover.value = len == DEFAULT_STATE
            viewModel.pageVm.maxLength.value = (20 - len).coerceAtLeast(0)
            viewModel.updatePublishEnabled()

            // setText fires this watcher again, but the second pass finds the text equal to the
            // stored value, so only one rewrite happens.
            if (viewModel.pageVm.titleText.value.orEmpty() != text) {
                binding.etTitle.setText(viewModel.pageVm.titleText.value.orEmpty())
                binding.etTitle.setSelection(viewModel.pageVm.titleText.value.orEmpty().length)
            }

            // This check counts UTF-16 chars of the unclipped text, not code points.
            if (text.isNotEmpty() && text.length > 20) {
                showToast("作品名称最多输入20字哦~")
            }
        })

        binding.etDescription.filters = binding.etDescription.filters + InputFilter.LengthFilter(200)
        binding.etDescription.addTextChangedListener(TextWatcherAdapter { text ->
            val clipped = text.take(200)
            viewModel.pageVm.description.value = clipped
            val cp = clipped.length
            // commentEnabled is true only while the description is empty.
            viewModel.pageVm.commentEnabled.value = cp == DEFAULT_STATE
            viewModel.updatePublishEnabled()
        })

        binding.etEpisodeCount.filters = binding.etEpisodeCount.filters + InputFilter.LengthFilter(3)
        // Empty text gives Empty. "abc" fails parsing and "0" hits the zero branch, so both are
        // Invalid, while "42" is Valid. LengthFilter(3) means values above 999 cannot be typed.
        binding.etEpisodeCount.addTextChangedListener(TextWatcherAdapter { text ->
            val trimmed = text
            val isEmpty = trimmed.isEmpty()
            val intValue = trimmed.toIntOrNull()
            // The episode count is valid only within 1..999
            val paintState: PaintState = if (isEmpty) PaintState.Empty else {
                if (intValue == null) PaintState.Invalid else {
                    if (intValue == 0) PaintState.Invalid else {
                        if (intValue > 999) PaintState.Invalid else {
                            if (intValue in 1..999) {
                                PaintState.Valid
                            } else {
                                PaintState.Invalid
                            }
                        }
                    }
                }
            }

            // A valid count clears location and sets isPrivate to true; any other state only sets
            // isPrivate to false and leaves location unchanged.
            if (paintState == PaintState.Valid) {
                viewModel.pageVm.location.value = null
                viewModel.pageVm.isPrivate.value = true
            } else if (paintState == PaintState.Invalid || paintState == PaintState.Empty) {
                viewModel.pageVm.isPrivate.value = false
            }
            // The raw text is stored in tags whether or not it is valid, and onBackPressed checks
            // it for unsaved edits.
            viewModel.pageVm.tags.value = trimmed
            viewModel.updatePublishEnabled()
        })

        binding.etEpisodeCount.setOnFocusChangeListener(EpisodeFocusListener(this))

        bindClick(binding.flCoverArea) {
            // Comparing with true treats a null LiveData value as false.
            val canEdit = viewModel.pageVm.canEdit.value == true
            val isUploading = viewModel.pageVm.isUploading.value == true
            if (canEdit && !isUploading) {
                viewModel.finishEvent.value = Unit
            }
        }

        bindClick(binding.btnPublish) {
            val canPublish = viewModel.pageVm.canPublish.value == true
            val isUploading = viewModel.pageVm.isUploading.value == true

            if (canPublish && !isUploading) {
                // Set before the call so that a second tap during an upload fails the check above.
                viewModel.pageVm.isUploading.value = true
                viewModel.onPublishClicked()
            }
        }

    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // canEdit holds the whole pageVm here, not the canEdit flag.
        val canEdit = viewModel.pageVm
        // Ask before discarding any entered content
        val hasEdit = canEdit.titleText.value.orEmpty().isNotEmpty() ||
                canEdit.description.value.orEmpty().isNotEmpty() ||
                canEdit.tags.value.orEmpty().isNotEmpty() ||
                canEdit.imageUri.value != null

        // When anything has been entered, cancelUploads runs only after the dialog is confirmed,
        // and the cancel button just dismisses it.
        if (hasEdit) {
            CommonDialog.CommonDialogFactory.build {
                title = ""
                message = "是否放弃本次编辑？"
                cancelButton = cancelText to { dialog ->
                    dialog?.dismiss()
                }
                confirmButton = confirmText to { dialog ->
                    dialog?.dismiss()
                    viewModel.cancelUploads()
                }
            }.show(supportFragmentManager, "discard_tip_dialog")
        } else {
            viewModel.cancelUploads()
        }
    }
}

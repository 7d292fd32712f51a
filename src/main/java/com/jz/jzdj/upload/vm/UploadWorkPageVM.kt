/*
 * Holds the upload page's observable state as LiveData fields, with UploadWorkViewModel writing
 * canPublish and isUploading. Two mediators derive the publish button: its text and its enabled
 * flag, which is true only while canPublish is true and isUploading is false. resetState writes
 * every field back to its declared initial value, except clickAction, so the callback bound by the
 * view model survives a reset.
 */
package com.jz.jzdj.upload.vm

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * 上传页面视图模型，维护页面所需的全部可观察状态。
 */
class UploadWorkPageVM {
    /** 预览媒体资源 */
    val imageUri = MutableLiveData<Uri?>(null)
    /** 是否允许编辑标题 */
    val canEdit = MutableLiveData(true)
    /** 媒体封面路径 */
    val coverPath = MutableLiveData<String?>(null)
    /** 点击回调 */
    val clickAction = MutableLiveData<Runnable?>(null)
    /** 标题文本 */
    val titleText = MutableLiveData("")
    /** 是否已设置封面 */
    val hasCover = MutableLiveData(true)
    /** 标题最大字数 */
    val maxLength = MutableLiveData(20)
    /** 描述内容 */
    val description = MutableLiveData("")
    /** 是否允许评论 */
    val commentEnabled = MutableLiveData(true)
    /** 标签输入 */
    val tags = MutableLiveData("")
    /** 位置信息 */
    val location = MutableLiveData<String?>(null)
    /** 是否仅自己可见 */
    val isPrivate = MutableLiveData(false)
    /** 基础可发布状态 */
    val canPublish = MutableLiveData(false)
    /** 是否处于上传状态 */
    val isUploading = MutableLiveData(false)

    /** 发布按钮文本 */
    val publishButtonText = MediatorLiveData<String>().apply {
        // The text is fixed at this string.
        value = "发表视频"
        // Every isUploading change sets the same text again, so the label never reflects the
        // upload state.
        addSource(isUploading) {
            value = "发表视频"
        }
    }

    /** 发布按钮最终可用状态 */
    val publishButtonEnabled = MediatorLiveData<Boolean>().apply {
        // Starts disabled. Once observed, the sources' initial false values also compute false.
        value = false
        // Null counts as false through == true. Example: canPublish true with isUploading false
        // gives true; isUploading true then gives false.
        val checkPublishEnabled = {
            val hasMedia = canPublish.value == true
            val uploading = isUploading.value == true
            value = hasMedia && !uploading
        }
        // Both sources call the same check, so whichever one changes, the result uses both current
        // values.
        addSource(canPublish) { checkPublishEnabled() }
        addSource(isUploading) { checkPublishEnabled() }
    }

    /** 恢复初始状态（放弃编辑后） */
    fun resetState() {
        // The values match the initializers above, so a reset page looks freshly created.
        imageUri.value = null
        canEdit.value = true
        coverPath.value = null
        titleText.value = ""
        hasCover.value = true
        maxLength.value = 20
        description.value = ""
        commentEnabled.value = true
        tags.value = ""
        location.value = null
        isPrivate.value = false
        // Together with isUploading below, this forces publishButtonEnabled to false.
        canPublish.value = false
        isUploading.value = false
    }
}

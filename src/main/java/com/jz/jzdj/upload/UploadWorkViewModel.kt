/*
 * Drives the upload page by writing into a UploadWorkPageVM and emitting one-shot events through
 * PublishLiveData. Once the page runs the click action bound in init, updatePublishEnabled
 * recomputes whether publishing is allowed, and publishButtonEnabled in the page model derives
 * from that. onPublishClicked simulates an upload: after one second, it reports success or failure
 * from NetworkMonitor. cancelUploads stops both stored jobs and clears the uploading flag.
 */
package com.jz.jzdj.upload

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.upload.state.UploadResult
import com.jz.jzdj.upload.vm.UploadWorkPageVM
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.NetworkMonitor
import repo.MediaRepo

class UploadWorkViewModel() : BaseViewModel() {

    /** 协程调度器 */
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /** 媒体资源数据仓库 */
    private val repository: MediaRepo = MediaRepo.instance

    /** 图片加载 Job */
    var imageJob: Job? = null

    /** 作品上传 Job */
    private var uploadJob: Job? = null

    /** 页面控制对象 */
    val pageVm = UploadWorkPageVM()

    /** 页面结束事件 */
    val finishEvent = PublishLiveData<Unit>()

    /** Toast 提示消息 */
    val toastMessage = PublishLiveData<String>()

    /** 上传结果 */
    val publishResult = PublishLiveData<UploadResult>()

    /** 重置事件 */
    val resetEvent = PublishLiveData<Int>()

    init {
        // 绑定点击回调并更新发布状态
        pageVm.clickAction.value = Runnable {
            // Each run writes canPublish, which feeds the publish button's enabled state.
            updatePublishEnabled()
        }
    }

    /** 图片选取完成回调 */
    fun onImagePicked(uri: Uri) {
        // Runs on Main, so the LiveData value writes happen on the main thread. The Job is kept so
        // cancelUploads can cancel it.
        imageJob = viewModelScope.launch(dispatcher) {
            pageVm.imageUri.value = uri
            pageVm.canEdit.value = true
            // A newly picked image drops any earlier cover path.
            pageVm.coverPath.value = null
        }
    }

    /**
     * 根据当前输入更新发布按钮状态
     */
    fun updatePublishEnabled() {
        // hasMedia is the canPublish LiveData itself, not its value; it is written at the end.
        val hasMedia = pageVm.canPublish
        val title = pageVm.titleText.value.orEmpty()
        val desc = pageVm.description.value.orEmpty()
        val tag = pageVm.tags.value.orEmpty()

        // Line breaks are stripped before at most 20 code points are kept, so a title of only "\n"
        // counts as 0 and disables publishing, while " " counts as 1.
        val filteredTitle =
            title.replace("\n", "").replace("\r", "").codePoints().limit(20).toArray()
        val titleLength = String(filteredTitle, 0, filteredTitle.size).codePointCount(
            0, String(filteredTitle, 0, filteredTitle.size).length
        )

        // Only descLength > 0 matters, so the 200 cap does not affect the result.
        val descLength = desc.take(200).length
        // The tag must parse as an integer from 1 to 999: "007" passes as 7, while "0" or "abc"
        // fail.
        val tagInt = tag.toIntOrNull()

        hasMedia.value =
            titleLength > 0 && descLength > 0 && tagInt != null && tagInt in (1..999)
    }

    /** 处理发布点击并模拟上传过程 */
    fun onPublishClicked() {
        uploadJob = viewModelScope.launch(dispatcher) {
            // Stands in for the upload; the outcome is read only after this delay.
            delay(1000)

            val hasNetwork = NetworkMonitor.connected
            publishResult.value = if (hasNetwork) {
                UploadResult.SUCCESS
            } else {
                UploadResult.FAILURE
            }
        }
    }

    /** 取消上传任务并重置状态 */
    fun cancelUploads() {
        // Both jobs are cancelled and their references cleared, so a later cancel does nothing
        // extra.
        imageJob?.cancel(null)
        imageJob = null
        uploadJob?.cancel(null)
        uploadJob = null
        // Clearing the flag lets publishButtonEnabled return to canPublish alone.
        pageVm.isUploading.value = false
        // Observers receive the dialog positive-button constant as the reset signal.
        resetEvent.value = android.app.AlertDialog.BUTTON_POSITIVE
    }
}

/*
 * Shows the interest-setting dialog unless a stored flag says it was already shown, and suspends
 * the caller until it can continue. It fetches the interest popup data and builds one flat list of
 * view models: gender channel rows first, then the category title and categories. That list is
 * handed to the dialog. The caller resumes on empty data, on any exception, or when the dialog is
 * dismissed.
 */
package com.jz.jzdj.setting.interest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import api.ApiService
import com.jz.jzdj.data.response.InterestBean
import com.lib.common.util.SPUtils
import app.interest.vm.InterestCateTitleVM
import app.interest.vm.InterestCateVM
import app.interest.vm.InterestGenderItemVM
import app.interest.vm.InterestGenderTitleVM
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import setting.interest.listener.DismissCallback
import kotlin.coroutines.resume

object InterestSettingDialogUseCase {

    suspend fun handlerPopInterest(activity: FragmentActivity) {
        // Returns immediately once markShown has stored true under TAG_IS_SHOW.
        if (SPUtils.get(false, TAG_IS_SHOW) == true) return

        suspendCancellableCoroutine { cancellableContinuation ->
            activity.lifecycleScope.launch {
                try {
                    val dto = ApiService.getInterestPop().await()
                    // Entries without a non-blank id and name are dropped, but index keeps the
                    // original position, e.g. for [A, blank, C] C gets index 2.
                    val interestPopEntity = dto.list?.mapIndexedNotNull<InterestBean, Any> { index, interestDto ->
                        val id = interestDto.id
                        val name = interestDto.name
                        if (!id.isNullOrBlank() && !name.isNullOrBlank()) {
                            InterestCateVM(index, id, name, false)
                        } else {
                            null
                        }
                    }?.toMutableList()

                    // Nothing to show, so resume without marking shown, letting a later call try
                    // again.
                    if (interestPopEntity.isNullOrEmpty()) {
                        cancellableContinuation.resume(Unit)
                        return@launch
                    }

                    // The category title goes first here; gender rows are inserted in front of it
                    // below.
                    interestPopEntity.add(0, InterestCateTitleVM("分类"))

                    val sexChannelSetting = dto.sexChannelSetting
                    val sexChannelList = sexChannelSetting?.sexChannelList
                    // The gender block is added only when the setting exists and has at least one
                    // channel; missing ids or names become empty strings.
                    if (sexChannelSetting != null && !sexChannelList.isNullOrEmpty()) {
                        val sexChannelTopEntityList = mutableListOf<Any>()
                        sexChannelTopEntityList.add(InterestGenderTitleVM(sexChannelSetting.channelTitle ?: "频道"))
                        sexChannelList.forEach {
                            sexChannelTopEntityList.add(
                                InterestGenderItemVM(
                                    it.id ?: "",
                                    it.name ?: "",
                                    it.sex,
                                    false,
                                )
                            )
                        }
                        // Final order: gender title, gender items, "分类" title, then categories.
                        interestPopEntity.addAll(0, sexChannelTopEntityList)
                    }

                    // The dialog is created only while the activity is resumed, and the flag is
                    // set only after show is called.
                    activity.lifecycleScope.launchWhenResumed {
                        val dlg = InterestSettingDialogFragment()
                        val entity = interestPopEntity
                        dlg.initData = entity
                        dlg.dismissListener = object : DismissCallback {
                            override fun onConfirm() {
                            }

                            override fun onDismiss() {
                                // The isActive check stops a repeated dismiss from resuming an
                                // already resumed continuation.
                                if (cancellableContinuation.isActive) {
                                    cancellableContinuation.resume(Unit)
                                }
                            }
                        }
                        dlg.show(activity.supportFragmentManager, "interestSettingDialog")
                        markShown()
                    }
                } catch (e: Exception) {
                    // Any failure while fetching or building ends the wait without marking the
                    // dialog as shown.
                    cancellableContinuation.resume(Unit)
                }
            }
        }
    }

    private const val TAG_IS_SHOW = "key_interest_setting_is_show"

    private fun markShown() {
        SPUtils.put(true, TAG_IS_SHOW)
    }
}

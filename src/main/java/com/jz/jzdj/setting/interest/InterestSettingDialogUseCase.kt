package com.jz.jzdj.setting.interest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import api.ApiService
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jz.jzdj.data.response.InterestBean
import com.lib.common.util.SPUtils
import entity.InterestItemEntity
import entity.InterestTitleEntity
import entity.SexChannelItemEntity
import entity.SexChannelTitleEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.InterestSettingDialogListener
import kotlin.coroutines.resume

object InterestSettingDialogUseCase {

    suspend fun handlerPopInterest(activity: FragmentActivity) {
        // The flag is set only once the dialog actually shows, so a failed fetch or an empty list
        // means it is tried again next time.
        if (SPUtils.get(TAG_IS_SHOW, false) == true) return

        // The caller stays suspended until the dialog is dismissed or nothing will be shown. Every
        // exit path must resume, or the caller hangs.
        suspendCancellableCoroutine { cancellableContinuation ->
            activity.lifecycleScope.launch {
                try {
                    val dto = ApiService.getInterestPop().await()
                    // Indices are positions in the raw list, so items dropped for a blank id or
                    // name leave gaps.
                    val interestPopEntity = dto.list?.mapIndexedNotNull<InterestBean, MultiItemEntity> { index, interestDto ->
                        val id = interestDto.id
                        val name = interestDto.name
                        if (!id.isNullOrBlank() && !name.isNullOrBlank()) {
                            InterestItemEntity(index, id, name)
                        } else {
                            null
                        }
                    }?.toMutableList()

                    if (interestPopEntity.isNullOrEmpty()) {
                        cancellableContinuation.resume(Unit)
                        return@launch
                    }

                    // The channel block is inserted ahead of this title, giving: channel title,
                    // channels, "分类", interests.
                    interestPopEntity.add(0, InterestTitleEntity("分类"))

                    val sexChannelSetting = dto.sexChannelSetting
                    val sexChannelList = sexChannelSetting?.sexChannelList
                    if (sexChannelSetting != null && !sexChannelList.isNullOrEmpty()) {
                        val sexChannelTopEntityList = mutableListOf<MultiItemEntity>()
                        sexChannelTopEntityList.add(SexChannelTitleEntity(sexChannelSetting.channelTitle ?: "频道"))
                        // Unlike interest items, channels with a missing id or name are kept with
                        // empty strings.
                        sexChannelList.forEach {
                            sexChannelTopEntityList.add(
                                SexChannelItemEntity(
                                    it.id ?: "",
                                    it.name ?: "",
                                    it.sex,
                                )
                            )
                        }
                        interestPopEntity.addAll(0, sexChannelTopEntityList)
                    }

                    activity.lifecycleScope.launchWhenResumed {
                        val dlg = InterestSettingDialogFragment()
                        val entity = interestPopEntity
                        dlg.setInterestList(entity)
                        dlg.setDialogListener(object : InterestSettingDialogListener {
                            override fun onShow() {
                                markShown()
                            }

                            override fun onDismiss() {
                                // The guard stops a second resume, which would throw, if the
                                // continuation was already cancelled.
                                if (cancellableContinuation.isActive) {
                                    cancellableContinuation.resume(Unit)
                                }
                            }
                        })
                        dlg.show(activity.supportFragmentManager, "interestSettingDialog")
                    }
                } catch (e: Exception) {
                    cancellableContinuation.resume(Unit)
                }
            }
        }
    }

    private const val TAG_IS_SHOW = "key_interest_setting_is_show"

    private fun markShown() {
        SPUtils.put(TAG_IS_SHOW, true)
    }
}

/*
 * Returns a request block for the home page draggable popup. The first suspension position found
 * goes to operateItem, and a missing one or a failed request sets showSuspension to false.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.theater.data.TheaterHomeData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestDsl

/**
 * 首页可拖动弹窗
 */
internal fun MainViewModel.dragViewOperatingRequest(): HttpRequestDsl.() -> Unit {
    return {
        onRequest = {
            val data: TheaterHomeData = TheaterRepository.getHomePageParts().await()
            data.homePagePositionList?.let {
                val suspName = it.list.firstOrNull { pos ->
                    pos.subType == "DisplayPositionClass_Suspension"
                }
                suspName?.let {
                    operateItem.value = it
                } ?: run {
                    showSuspension.value = false
                }
            }
        }

        onError = {
            showSuspension.value = false
        }
    }
}

package com.jz.jzdj.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.outlink.OutLinkData
import app.outlink.OutLinkInfo
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Follows the out-link flow for one activity: a play-page link with a target is opened once the
 * activity is resumed, and the receiver is then cleared so the link is not opened again.
 */
class OutLinkHandler(
    private val scope: LifecycleCoroutineScope,
    private val activity: AppCompatActivity,
) {

    operator fun invoke(flow: Flow<OutLinkData<OutLinkInfo>>) {
        flow.onEach { item ->
            scope.launchWhenResumed {
                if (item.type != OutLinkType.PLAY_PAGE) {
                    return@launchWhenResumed
                }
                val info = item.value
                if (!info.hasTarget) {
                    return@launchWhenResumed
                }
                val url = info.getJumpUrl()
                OutLinkReceiver.theaterReceiver.reportAndClear()
                url.routerBy(activity)
            }
        }.launchIn(scope)
    }
}

/*
 * Configures a callback DSL to follow or unfollow a theater. onRequest writes the repository
 * result into the DSL's iAwaitLiveData, when there is one, and then posts a FollowChangeEvent
 * whose position is eventCode. onError only writes "error" into the optional liveData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent

class FollowTheaterDslConfig(
    private val theaterId: Int,
    private val followed: Boolean,
    private val silent: Boolean,
    private val eventCode: Int,
    private val liveData: MutableLiveData<String>?,
) :
    Function1<HttpRequestCallBackDsl<String>, Unit> {
    override fun invoke(p1: HttpRequestCallBackDsl<String>) {
        p1.apply {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.followTheater(2, theaterId, followed, silent)
                EventBus.getDefault().post(FollowChangeEvent(theaterId, true).apply {
                    position = eventCode
                })
            }
            loadingMessage = "."
            requestCode = "v1/theater/doing_look_v2"
            // When liveData is null, this handler does nothing.
            onError = {
                liveData?.value = "error"
            }
        }
    }
}

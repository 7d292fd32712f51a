/*
 * Unfollows a theater through the request DSL. The private builder sets the request step, a
 * loading message, a request code and an error handler, and its request step runs the class below.
 * Inside the builder, UnFollowTheaterCallback(dsl, theaterId) resolves to the class constructor,
 * not to the builder itself, because the argument types differ.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent

@Suppress("FunctionName")
private fun UnFollowTheaterCallback(
    theaterId: Int,
    status: Int,
    liveData: MutableLiveData<String>
): Function1<HttpRequestCallBackDsl<String>, Unit> {
    return { dsl: HttpRequestCallBackDsl<String> ->
        dsl.onRequest = { UnFollowTheaterCallback(dsl, theaterId)() }
        dsl.loadingMessage = "."
        dsl.requestCode = "v1/theater/doing_look_v2"
        dsl.onError = unFollowTheaterErrorHandler(liveData)
    }
}

class UnFollowTheaterCallback(
    private val dsl: HttpRequestCallBackDsl<String>,
    private val theaterId: Int
) {

    /**
     * The follow-change event with position 4 is posted only after followTheater returns; if
     * followTheater throws, no event is sent.
     */
    suspend operator fun invoke() {
        dsl.iAwaitLiveData?.value = TheaterRepository.followTheater(
            2,
            theaterId,
            false
        )

        EventBus.getDefault().post(
            FollowChangeEvent(
                theaterId,
                false
            ).apply {
                position = 4
            }
        )
    }
}

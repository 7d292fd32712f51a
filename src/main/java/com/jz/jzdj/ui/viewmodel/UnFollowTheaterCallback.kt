package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.jz.jzdj.data.repository.TheaterRepository
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent

// named apart from the class below, which UnFollowTheaterDsl constructs: the two share this file
private fun unFollowTheaterCallback(
    theaterId: Int,
    status: Int,
    liveData: MutableLiveData<String>
): Function1<HttpRequestCallBackDsl<Any>, Unit> {
    // Fills the request DSL: failures are reported through liveData, and requestCode tags this
    // call.
    return { dsl: HttpRequestCallBackDsl<Any> ->
        dsl.onRequest = unFollowTheaterRequest(dsl, theaterId, status)
        dsl.loadingMessage = "."
        dsl.requestCode = "v1/theater/doing_look_v2"
        dsl.onError = unFollowTheaterError(liveData)
    }
}

class UnFollowTheaterCallback(
    private val dsl: HttpRequestCallBackDsl<String>,
    private val theaterId: Int
) {

    suspend operator fun invoke() {
        // Differs from the follow call only by the trailing false. The event posted below also
        // carries false.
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

package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent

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

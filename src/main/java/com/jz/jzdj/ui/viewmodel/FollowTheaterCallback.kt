/*
 * Follows a theater through TheaterRepository, stores the result in the DSL's live data when one
 * is attached, then broadcasts a FollowChangeEvent marked as followed.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent

class FollowTheaterCallback(
    private val dsl: HttpRequestCallBackDsl<String>,
    private val theaterId: Int
) {

    suspend operator fun invoke() {
        dsl.iAwaitLiveData?.value = TheaterRepository.followTheater(
            2,
            theaterId
        )

        // Posted only after followTheater returns, so a thrown failure skips the event.
        EventBus.getDefault().post(
            FollowChangeEvent(
                theaterId,
                true
            ).apply {
                position = 4
            }
        )
    }
}

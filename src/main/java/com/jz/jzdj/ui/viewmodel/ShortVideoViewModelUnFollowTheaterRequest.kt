/*
 * Builds a request-DSL block that unfollows a theater parent through
 * TheaterRepository.followTheater with isFollow false and stores the result in iAwaitLiveData. It
 * then posts a FollowChangeEvent on the default EventBus carrying the id and the caller's
 * position.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestCallBackDsl
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent

internal fun unFollowTheaterRequest(
        theaterParentId: Int,
        currentPosition: Int,
    ) = fun HttpRequestCallBackDsl<String>.() {
        onRequest = {
            iAwaitLiveData?.let {
                // The unfollow call runs only when iAwaitLiveData is non-null, but the event below
                // is posted either way.
                it.value = TheaterRepository.followTheater(
                    category = 2,
                    targetId = theaterParentId,
                    isFollow = false,
                )
            }
            EventBus.getDefault().post(
                FollowChangeEvent(theaterParentId, false).apply {
                    position = currentPosition
                },
            )
        }
}

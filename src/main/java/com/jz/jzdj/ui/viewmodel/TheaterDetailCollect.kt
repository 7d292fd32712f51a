package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.rxHttpRequestCallBack

/**
 * Follows the drama [theaterParentId], or unfollows it when [isCollect] says it is followed now.
 * The follow change is announced by the request itself (FollowChangeEvent).
 */
fun TheaterDetailViewModel.collect(theaterParentId: Int, isCollect: Boolean) {
    rxHttpRequestCallBack<String>(
        if (isCollect) UnFollowTheaterDsl(theaterParentId) else FollowTheaterDsl(theaterParentId)
    )
}

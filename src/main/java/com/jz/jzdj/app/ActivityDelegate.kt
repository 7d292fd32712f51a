package com.jz.jzdj.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.outlink.OutLinkInfo
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ActivityDelegate {

    fun handleOutLink(activity: AppCompatActivity) {
        val mActivity = activity
        val mMainScope = activity.lifecycleScope
        OutLinkReceiver.register(
            activity.javaClass.simpleName,
            OutLinkType.PLAY_PAGE
        ) {
            it.onEach { item ->
                mMainScope.launchWhenResumed {
                    if (!OutLinkReceiver.shouldHandle(item)) {
                        return@launchWhenResumed
                    }
                    if (item.type == OutLinkType.PLAY_PAGE) {
                        val info = (item.data as OutLinkInfo)
                        if (!info.isValid()) {
                            return@launchWhenResumed
                        }
                        // The link is consumed only after it passes shouldHandle and isValid.
                        // Items that fail those checks stay pending.
                        OutLinkReceiver.consume(OutLinkType.PLAY_PAGE)
                        info.url().routerBy(mActivity)
                    }
                }
            }.launchIn(mMainScope)
        }
    }
}

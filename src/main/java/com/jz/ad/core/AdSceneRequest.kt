/*
 * Runs one load for a scene as a waterfall over its strategies. next builds a loader for the
 * strategy at index, and a missing loader, a failure, a timeout or an empty result moves on to the
 * following strategy. The first non-empty result goes to the listener on the main thread, after
 * the listener is attached to each ad. If the params ask for it, that ad is shown at once.
 */
package com.jz.ad.core

import android.content.Context
import android.view.ViewGroup
import com.jz.ad.JzAGGAds
import com.jz.ad.IAdListener
import com.jz.ad.core.loader.AdLoaderFactory
import com.jz.ad.core.loader.IAdLoaderCallback
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync

/**
 * One request of a scene: tries the scene's strategies in order until one returns ads (a
 * waterfall), hands the ads to the listener and, when asked, shows the first one.
 */
internal class AdSceneRequest(
    private val config: AdConfigBean,
    private val context: Context,
    private val container: ViewGroup?,
    private val params: LoadParams?,
    private val listener: IAdListener?,
) {
    /**
     * One id shared by every loader this request tries.
     */
    private val requestId = IdGenerator.nextRequestId()
    private var index = 0

    fun start() = next()

    private fun next() {
        // Running out of strategies, which includes a config with none, reports a single load
        // failure to the listener.
        if (index >= config.strategies.size) {
            AdLog.print(config.adScene, "all strategies failed")
            Sync.checkAndRunOnMain { listener?.onLoadFail() }
            return
        }
        // index moves forward before the load starts, so any retry begins at the following
        // strategy and none is tried twice.
        val strategy = config.strategies[index++]
        val loader = AdLoaderFactory.create(strategy)
        if (loader == null) {
            AdLog.print(config.adScene, "${AdErrors.ErrorNoProvider.msg}: $strategy")
            next()
            return
        }
        loader.originalRequestId = requestId
        loader.loadParams = params
        loader.adContainer = container
        loader.timeout = strategy.timeout
        loader.load(context, object : IAdLoaderCallback {
            override fun onSuccess(list: List<AbstractAd<*>>) {
                Sync.checkAndRunOnMain { deliver(list) }
            }

            override fun onFail(code: Int, msg: String?) {
                next()
            }

            override fun onTimeOut() {
                AdLog.print(config.adScene, "${AdErrors.ErrorTimeout.msg}: $strategy")
                next()
            }

            override fun onAdLoadPolicyTag(tag: String) {
                listener?.onAdPolicyTagCallback(tag)
            }
        })
    }

    private fun deliver(list: List<AbstractAd<*>>) {
        if (list.isEmpty()) {
            next()
            return
        }
        list.forEach { it.setAdListener(listener) }
        listener?.onLoadSuccess(list.toMutableList())
        if (params?.isLoadAndShow == true) {
            val ad = list[0]
            // With a container the first ad shows inside it; without one, it is shown through
            // handleAd on the main thread with the request's context.
            if (container != null) ad.show(container) else Sync.runOnMain(Runnable { JzAGGAds.handleAd(ad, context) })
        }
    }
}

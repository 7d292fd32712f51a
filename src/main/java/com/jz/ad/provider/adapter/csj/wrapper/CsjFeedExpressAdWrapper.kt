/*
 * Wraps a CSJ express ad: renderExpress registers the network's interaction listener and then
 * starts rendering, click, show and render-failure events go to the ad's callbacks, and the
 * rendered view reaches the caller only on success.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.model.AbstractAd

/** A CSJ express feed or draw ad: the network draws the view. */
class CsjFeedExpressAdWrapper : AbstractAd<TTNativeExpressAd>() {

    override fun renderExpress(callback: ((View) -> Unit)?) {
        // Without a context nothing is rendered and the callback is never called.
        val context = context ?: return
        material.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) = callAdClickCallback()

            override fun onAdShow(view: View, type: Int) = callAdShowCallback()

            override fun onRenderFail(view: View, message: String, code: Int) = callAdRenderFail(code, message)

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                callback?.invoke(view)
            }
        })
        material.render(context)
    }

    override fun onDestroy() {
        material.destroy()
    }
}

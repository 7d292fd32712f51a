/*
 * Requests feed template ads from the ad SDK and reports them to BaseAdLoader. loadAd builds an
 * AdSlot from adStrategy (code id addi, count adRequestCount) and a size in dp, then forwards the
 * listener result to onLoadSuccess or onLoadAdFail. getEcpm and updateInfo read the SDK's
 * mediaExtraInfo map on each returned ad, and materialCapture hands the wrapped list to
 * CsjMaterialCaptor.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.CsjMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjFeedExpressAdWrapper

/**
 * 信息流模板广告
 */
class CsjFeedExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTNativeExpressAd>(adStrategy) {

    /**
     * Builds a new wrapper on every call, so no wrapper instance is shared between ads.
     */
    override fun getWrapper(): AbstractAd<TTNativeExpressAd> = CsjFeedExpressAdWrapper()

    override fun loadAd(context: Context) {
        // Width starts at the screen width in dp and height at 0, so a call without loadParams
        // asks for a full-width view. For example, a caller width of 360 is used, while 0 or 12000
        // keeps the screen width.
        var acceptedWidth = UIUtils.getScreenWidthDp(context).toFloat()
        var acceptedHeight = 0f
        loadParams?.let {
            // A caller width is used when above 0 and below 10000 dp; otherwise the screen width
            // is kept. Any height above 0 and below 10000 is accepted.
            if (it.getAcceptedAdWidthDp() > 0f && it.getAcceptedAdWidthDp() < 10000f) {
                acceptedWidth = it.getAcceptedAdWidthDp()
            }
            if (it.getAcceptedAdHeightDp() > 0f && it.getAcceptedAdHeightDp() < 10000f) {
                acceptedHeight = it.getAcceptedAdHeightDp()
            }
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight) //期望模板广告view的size,单位dp(如果宽度填写为0，则默认填充屏幕宽度) 高度0为自适应高度
            .setAdCount(adStrategy.adRequestCount)
            .build()
        CsjAdManager.get().createAdNative(context).loadNativeExpressAd(adSlot, object :
            TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(
                ads: MutableList<TTNativeExpressAd>?
            ) {
                // A null list and an empty list are both reported as ErrorEmpty, so onLoadSuccess
                // never receives an empty list.
                if (ads.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                } else {
                    onLoadSuccess(ads)
                }
            }

            override fun onError(code: Int, message: String?) {
                // The SDK's code and message are passed on unchanged.
                onLoadAdFail(code, message)
            }
        })
    }

    override fun materialCapture(list: List<AbstractAd<TTNativeExpressAd>>) {
        CsjMaterialCaptor.capture(list)
    }

    override fun getEcpm(
        wrapper: AbstractAd<TTNativeExpressAd>,
        data: TTNativeExpressAd
    ): Int {
        // The price comes only from the ad's mediaExtraInfo map; the wrapper argument is not read.
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(
        wrapper: AbstractAd<TTNativeExpressAd>,
        data: TTNativeExpressAd
    ) {
        // Nothing is set when the map is null; a map without a request_id key sets a null id.
        data.mediaExtraInfo?.let { info ->
            wrapper.setAdnAdRequestId(info["request_id"] as String?)
        }
    }
}

/*
 * Adapts Fission native feed ads to the mediation SDK's custom native loader. load builds a one-ad
 * slot from the server-supplied slot id and asks FissionSdk for native ads. It wraps the first
 * result in FissionCustomFeedNativeAd and reports back through callLoadSuccess or callLoadFail.
 * The loaded ad is kept in fissionNative so receiveBidResult and onDestroy can reach it later.
 * That field is set only by a successful load, so bid results that arrive before one are ignored.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionCustomFeedNativeLoader : MediationCustomNativeLoader() {

    /**
     * First ad from the latest successful load; null before any load succeeds and again after
     * onDestroy.
     */
    private var fissionNative: IFissionNative? = null

    /**
     * True only when the inherited biddingType equals 1; in that case the ad's eCpm is passed on
     * as the bidding price.
     */
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }

    override fun load(context: Context?, adSlot: AdSlot?, serverConfig: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 发起请求")
        // A null serverConfig ends the call without reporting either success or failure.
        if (serverConfig != null) {
            // A null or empty slot id fails at once with code -1, without calling FissionSdk.
            if (TextUtils.isEmpty(serverConfig.adnNetworkSlotId)) {
                AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 是否自渲染=" + isNativeAd)
                callLoadFail(-1, "msg")
            } else {
                // Count 1 asks for a single ad; even if more come back, only index 0 is used.
                val slot = FissionSlot.Builder()
                    .setContext(context)
                    .setSlotType(1)
                    .setSlotId(serverConfig.adnNetworkSlotId)
                    .setCount(1)
                    .build()

                FissionSdk.getLoadManager().loadNative(
                    slot, object : IFissionLoadManager.NativeLoadListener {
                        override fun onLoad(nativeADs: MutableList<IFissionNative>?) {
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 请求成功")
                            // A null or empty list is reported as a load failure with code 9999,
                            // not as a success with no ads.
                            if (nativeADs == null || nativeADs.isEmpty()) {
                                callLoadFail(9999, "没有返回数据")
                            } else {
                                val list = ArrayList<MediationCustomNativeAd>()
                                val fissionNative = nativeADs[0]
                                // Qualified with the outer class because the local val of the same
                                // name shadows the field.
                                this@FissionCustomFeedNativeLoader.fissionNative = fissionNative
                                // The context given to load must be non-null for this step, since
                                // it is force-unwrapped here.
                                val nativeAd: MediationCustomNativeAd =
                                    FissionCustomFeedNativeAd(context!!, fissionNative)
                                if (isClientBidding()) {
                                    // The value is passed through unchanged, e.g. eCpm 350 becomes
                                    // biddingPrice 350; unlike the reward loader, there is no
                                    // clamping of negatives.
                                    val ecpm: Int = fissionNative.eCpm
                                    AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 是bidding广告，获取的ecpm是:$ecpm")
                                    nativeAd.biddingPrice = ecpm
                                }
                                // Tags the ad with a media-extra entry naming this network as
                                // fission.
                                nativeAd.setMediaExtraInfo(mapOf("jz_customer_adn" to "fission"))
                                list.add(nativeAd)
                                AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 通知gromore成功数量" + list.size)
                                callLoadSuccess(list)
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 请求失败code=$code,msg=$msg")
                            callLoadFail(code, msg)
                        }
                    }
                )
            }
        }
    }

    /**
     * Releases the held ad and clears the field, so a later receiveBidResult does nothing.
     */
    override fun onDestroy() {
        fissionNative?.destroy()
        fissionNative = null
    }

    /**
     * Forwards the auction outcome to the held ad. winnerPrice is sent as its Double string, e.g.
     * 12.5 becomes "12.5". loserExtraCode and ext are not passed on, and on a loss the second
     * argument is an empty string.
     */
    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        loserExtraCode: Int,
        ext: MutableMap<String, Any>?
    ) {
        val ad = this.fissionNative
        if (ad != null) {
            if (isWin) {
                ad.onBidSuccess(winnerPrice.toString())
            } else {
                ad.onBidFail(winnerPrice.toString(), "")
            }
        }
    }
}

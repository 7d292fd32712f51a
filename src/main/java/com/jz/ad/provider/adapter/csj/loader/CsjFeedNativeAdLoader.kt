/*
 * Requests self-rendered feed ads whose image size is given in pixels rather than dp. loadAd picks
 * the size, logs it and sends the listener result to onLoadSuccess or onLoadAdFail. updateInfo
 * copies request_id from mediaExtraInfo. When the interceptor allows it and pro_type is 2,
 * updateInfo also builds a LiveCouponInfo from the coupon and live_room entries and attaches it to
 * the wrapper.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.LiveCouponInfo
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.captor.CsjMaterialCaptor
import com.jz.ad.provider.adapter.csj.wrapper.CsjFeedNativeAdWrapper
import org.json.JSONObject

/**
 * 信息流原生广告
 */
class CsjFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<TTFeedAd>(strategy) {

    override fun getWrapper(): AbstractAd<TTFeedAd> {
        return CsjFeedNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        // Defaults are 640 by 320 px. A caller value in dp between 0 and 10000 (exclusive) is
        // converted with UIUtils.dp2px. Width and height are checked separately, so a caller width
        // of 300 with height 0 converts the width and keeps 320 px for the height.
        var acceptedWidth = 640
        var acceptedHeight = 320
        loadParams?.let {
            if (it.getAcceptedAdWidthDp() > 0f && it.getAcceptedAdWidthDp() < 10000f) {
                acceptedWidth = UIUtils.dp2px(context, it.getAcceptedAdWidthDp())
            }
            if (it.getAcceptedAdHeightDp() > 0f && it.getAcceptedAdHeightDp() < 10000f) {
                acceptedHeight = UIUtils.dp2px(context, it.getAcceptedAdHeightDp())
            }
        }
        // Logs the final pixel sizes under the ad scene, after any caller override.
        AdLog.print(
            adStrategy.adScene,
            "acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight"
        )
        val adSlot = AdSlot.Builder()
            //穿山甲广告id
            .setCodeId(adStrategy.addi)
            //广告图像的尺寸支持320*320 或 640*320 单位px
            .setImageAcceptedSize(acceptedWidth, acceptedHeight)
            .setAdCount(adStrategy.adRequestCount)
            .build()
        CsjAdManager.get().createAdNative(context).loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                onLoadAdFail(code, message)
            }

            override fun onFeedAdLoad(feedAds: MutableList<TTFeedAd>?) {
                // A null or empty list becomes ErrorEmpty rather than a success.
                if (feedAds.isNullOrEmpty()) {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                } else {
                    onLoadSuccess(feedAds)
                }
            }
        })
    }

    override fun materialCapture(list: List<AbstractAd<TTFeedAd>>) {
        CsjMaterialCaptor.capture(list)
    }

    override fun getEcpm(
        wrapper: AbstractAd<TTFeedAd>,
        data: TTFeedAd
    ): Int {
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(wrapper: AbstractAd<TTFeedAd>, data: TTFeedAd) {
        // request_id is set before the try block. That way the id is stored even when coupon
        // parsing below throws.
        data.mediaExtraInfo?.let { info ->
            wrapper.setAdnAdRequestId(info["request_id"] as String?)
            // Any exception from the interceptor or the JSON parsing is logged and swallowed.
            // Because the wrapper is assigned only at the end, a failure leaves
            // wrapper.liveCouponInfo as it was.
            try {
                val proType = info["pro_type"]
                // When the interceptor returns false, liveCouponInfo on the wrapper is not touched
                // at all.
                if (AGGInner.getInstance().getInterceptor().isShowCsjAdCouponAd()) {
                    proType?.let {
                        // The value is compared with the boxed Int 2, so a Long 2 or the string
                        // "2" does not match.
                        if (proType == 2) {
                            //直播-商品信息
                            val liveCouponInfo = LiveCouponInfo()
                            info["coupon"]?.let {
                                // The entry is turned into text and parsed as JSON. All six keys
                                // are required: a missing key makes the get call throw, which
                                // aborts the whole update, including the live_room step.
                                val coupon = JSONObject(it.toString())
                                liveCouponInfo.amount = coupon.getInt("amount")
                                liveCouponInfo.threshold = coupon.getInt("threshold")
                                liveCouponInfo.expire_time = coupon.getString("expire_time")
                                liveCouponInfo.has_coupon = coupon.getBoolean("has_coupon")
                                liveCouponInfo.start_time = coupon.getString("start_time")
                                liveCouponInfo.type = coupon.getInt("type")
                            }
                            info["live_room"]?.let {
                                // Parsed only after the coupon step succeeds. Both author_nickname
                                // and avatar_url must be present.
                                val liveRoom = JSONObject(it.toString())
                                liveCouponInfo.author_nickname = liveRoom.getString("author_nickname")
                                liveCouponInfo.avatar_url = liveRoom.getString("avatar_url")
                            }
                            AdLog.print(
                                adStrategy.adScene,
                                "广告位信息$wrapper -- 优惠券信息$liveCouponInfo"
                            )
                            // The info is attached only when has_coupon is true; otherwise any
                            // earlier value on the wrapper is cleared to null.
                            if (liveCouponInfo.has_coupon) {
                                wrapper.liveCouponInfo = liveCouponInfo
                            }else{
                                wrapper.liveCouponInfo = null
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                AdLog.print(e)
            }
        }
    }
}

/*
 * Looks up the ad view in a given container and, only when both that view and a video item exist,
 * wires the close button and may post a delayed runnable. The listener and the runnable both
 * receive this holder, so they reach the views through its public fields.
 */
package com.jz.jzdj.ad.core

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.room.g
import app.agreement.ViewClickHelper
import app.player.VideoItem
import com.jz.dldj.R

/**
 * 广告控制器，处理广告位的展示，以及隐藏
 */
class AdContainerHolder(adContainer: FrameLayout, videoItem: VideoItem?) {
    //这是真正显示广告内容的地方
    var mAdView: ViewGroup? = null
    //整个广告卡片容器
    var mCardContainer: ViewGroup? = null

    init {
        mAdView = adContainer.findViewById(R.id.ad_view)
        if (mAdView != null && videoItem != null) {
            // 卡片容器
            mCardContainer = adContainer.findViewById(R.id.cl_card)
            // 关闭按钮
            val ivClose: ImageView? = adContainer.findViewById(R.id.iv_close)
            //关闭按钮的点击事件
            ivClose?.let { ViewClickHelper.setClickListener(it, RecomDrawAdHolderCloseListener(this)) }
            // The 2000 ms runnable is posted only when the card container exists; without a card,
            // the holder keeps just the ad view and the close listener.
            if (mCardContainer != null) {
                // 延迟 2 秒执行
                Handler(Looper.getMainLooper()).postDelayed(g(1, this), 2000)

            }

        }
    }



}

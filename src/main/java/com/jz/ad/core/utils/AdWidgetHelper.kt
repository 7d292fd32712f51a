package com.jz.ad.core.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jz.ad.core.AGGInner
import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd

/**
 * Fills a natively rendered ad layout from the ad's material: title, description, button text,
 * icon, image and the network's media view, each where the layout has a view with its id; the close
 * view, the button and the rest of the layout get their click listeners.
 */
class AdWidgetHelper(val ad: AbstractAd<*>, val root: ViewGroup) {

    fun bind() {
        root.findViewById<TextView>(R.id.tv_ad_title)?.text = ad.title ?: ""
        root.findViewById<TextView>(R.id.tv_ad_desc)?.text = ad.description ?: ""
        ad.initButtonText?.let { root.findViewById<TextView>(R.id.btn_ad_button)?.text = it }
        root.findViewById<ImageView>(R.id.iv_ad_icon)?.let { loadImage(ad.iconUrl, it) }
        root.findViewById<ImageView>(R.id.iv_ad_image1)?.let { loadImage(ad.imageList?.firstOrNull(), it) }
        root.findViewById<View>(R.id.iv_ad_close)?.setOnClickListener(ClickDispatcher(0, this))
        root.findViewById<View>(R.id.btn_ad_button)?.setOnClickListener(RouteClickListener(0, this))
        root.setOnClickListener(SwitchClickListener(0, this))
        val content = root.findViewById<ViewGroup>(R.id.layout_ad_content) ?: return
        val media: View = ad.getAdView(root.context) ?: return
        (media.parent as? ViewGroup)?.removeView(media)
        content.removeAllViews()
        content.addView(media, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    companion object {
        /** The close view of the ad was clicked: the ad closes and its layout goes. */
        @JvmStatic
        fun onWidgetClick(helper: AdWidgetHelper, view: View?) {
            helper.root.visibility = View.GONE
            helper.ad.callAdClose()
        }

        /** The action button of the ad was clicked. */
        @JvmStatic
        fun handleWidgetActionClick(helper: AdWidgetHelper, view: View?) {
            helper.ad.callAdClickCallback()
        }

        /** Any other part of the ad was clicked. */
        @JvmStatic
        fun handleWidgetClick(helper: AdWidgetHelper, view: View?) {
            helper.ad.callAdClickCallback()
        }

        @JvmStatic
        fun loadImage(url: String?, imageView: ImageView) {
            if (url.isNullOrEmpty()) return
            AGGInner.instance.imageLoader?.loadImage(url, imageView, 0)
        }
    }
}

/*
 * Shows an ad view inside the given container and, two seconds after construction, swaps it for a
 * card view that slides in from the left. The swap is set up only when the container has an ad
 * view and ad data is present; the close button hides the card and shows the ad view again.
 */
package com.jz.jzdj.ad.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import ads.DrawAdData
import com.jz.dldj.R
import db.setClickListener

internal class RecomDrawAdHolder(adContainer: ViewGroup, adData: DrawAdData?) {

    private var adView: ViewGroup? = null
    private var cardView: ViewGroup? = null

    init {
        adView = adContainer.findViewById(R.id.ad_view)
        if (adView != null && adData != null) {
            cardView = adContainer.findViewById(R.id.cl_card)

            adContainer.findViewById<ImageView>(R.id.iv_close)?.let {
                it.setClickListener {
                    cardView?.visibility = View.GONE
                    // The non-null assertion holds because this listener is only set after adView
                    // was found non-null.
                    adView!!.visibility = View.VISIBLE
                }
            }

            if (cardView != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showCard()
                }, 2000)
            }
        }
    }

    private fun showCard() {
        cardView!!.visibility = View.VISIBLE
        adView!!.visibility = View.GONE
        // The card starts 1000 pixels left of its place and slides to its final position over 1000
        // ms.
        val animation = TranslateAnimation(-1000f, 0f, 0f, 0f).apply {
            duration = 1000
        }
        cardView!!.startAnimation(animation)
    }
}

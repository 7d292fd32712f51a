/*
 * Builds a full-size guide layout that centers a 144×211 dp looping Lottie animation;
 * SpeedController adds it for the scroll guide, starts its animation, and cancels it on removal.
 */
package com.jz.jzdj.app.player.scroll

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.dldj.R
import ext.dpToPxInt

class ScrollUpAndDownGuideView(context: Context) : LinearLayout(context) {
    val animationView: LottieAnimationView = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(animationView, LayoutParams(dpToPxInt(144), dpToPxInt(211)))
        animationView.setAnimation(R.raw.scroll_guide)
        // The animation repeats forever, so whoever removes this view must cancel it, as
        // SpeedController.removeGuide does.
        animationView.repeatCount = LottieDrawable.INFINITE
        setBackgroundColor(Color.parseColor(""))
    }
}

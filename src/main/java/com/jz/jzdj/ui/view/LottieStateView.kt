/*
 * Shows a static ImageView whose selected state picks the icon, overlaid by a LottieAnimationView
 * that is used only while a select or deselect animation plays. playSelectAnimation hides the
 * image and plays the chosen animation. When the animation ends, setSelected swaps back to the
 * image with the new state, and the listener is notified.
 */
package com.jz.jzdj.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class LottieStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Both children are built from the same AttributeSet, so XML attributes apply to each of them.
     */
    private val imageView = ImageView(context,attrs)

    private val lottieView = LottieAnimationView(context,attrs)

    private var selectChangedListener : OnSelectChangedListener? = null

    init {
        imageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.addView(imageView)
        lottieView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.addView(lottieView)

        imageView.visibility = View.VISIBLE
        lottieView.visibility = View.INVISIBLE
    }

    interface OnSelectChangedListener {
        fun onSelectChanged()
    }

    var animationIds: Pair<Int,Int>? = null

    fun playSelectAnimation(select : Boolean){
        // Clears listeners from earlier calls, so only the latest request's end callback fires.
        lottieView.removeAllAnimatorListeners()
        lottieView.addAnimatorListener(object:AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                this@LottieStateView.isSelected = select
                selectChangedListener?.onSelectChanged()
            }
        })
        if(select){
            // The first id animates selecting and the second deselecting; a null pair passes
            // resource id 0.
            lottieView.setAnimation(animationIds?.first ?: 0)
        }else{
            lottieView.setAnimation(animationIds?.second ?: 0)
        }
        lottieView.setFrame(0)
        imageView.visibility = View.GONE
        lottieView.visibility = View.VISIBLE
        lottieView.playAnimation()
    }

    /**
     * Plays nothing; it only shows the image in the given state, which is also how
     * playSelectAnimation finishes.
     */
    override fun setSelected(c : Boolean){
        imageView.visibility = View.VISIBLE
        lottieView.visibility = View.INVISIBLE
        imageView.isSelected = c
    }

    fun setOnSelectChangedListener(l : OnSelectChangedListener){
        this.selectChangedListener = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        imageView.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks are delivered to the inner image, not to this container.
        imageView.setOnClickListener(l)
    }

    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

}

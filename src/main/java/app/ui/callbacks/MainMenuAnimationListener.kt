/*
 * Sets the main menu's height from each animator frame, so the animator must produce Int values.
 * Reassigning layoutParams makes the view lay itself out again.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.jz.jzdj.ui.activity.MainActivity

class MainMenuAnimationListener(val activity: MainActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val menu = activity.binding.mainMenu
        menu.layoutParams.apply {
            height = it.animatedValue as Int
            menu.layoutParams = this
        }
    }

}

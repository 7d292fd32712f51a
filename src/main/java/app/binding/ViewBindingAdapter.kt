@file:JvmName("ViewBindingAdapter")

package app.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.log2.PriceTextHelper
import app.log2.dpToPx
import com.jz.jzdj.ui.view.LottieStateView
import kotlin.math.min

/**
 * Clips the view to a rounded rect with the given radius in dp, capped at half the view height.
 */
@BindingAdapter("clipRoundRectRadiusDP")
fun View.bindClipRoundRectRadius(radius: Float?) {
    radius?.let {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                val minRadius = min(dpToPx(it), view.height / 2f)
                outline?.setRoundRect(0, 0, view.width, view.height, minRadius)
            }
        }
        clipToOutline = true
    }
}

/**
 * Sets the selected state of a view; a TextView is also made bold when the selection equals [bold].
 */
@BindingAdapter(requireAll = false, value = ["bindingSelected", "selectedTextToBold"])
fun View.bindSelected(selected: Boolean?, bold: Boolean?) {
    if (selected == null) {
        return
    }
    isSelected = selected
    if (this is TextView && bold != null) {
        PriceTextHelper.setTextBold(this, !selected.xor(bold))
    }
}

/**
 * Shows the view or makes it invisible.
 */
@BindingAdapter("visibleOrInvisible")
fun View.bindVisibleOrInvisible(visible: Boolean?) {
    visible?.let {
        visibility = if (it) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}

/**
 * Shows the view or hides it as gone.
 */
@BindingAdapter("visibleOrGone")
fun View.bindVisibleOrGone(visible: Boolean?) {
    visible?.let {
        visibility = if (it) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

@BindingAdapter("visibleOrGoneWithAlpha")
fun ImageView.bindVisibleOrGoneWithAlpha(visible: Boolean?) {
    if (visible == null) return

    if (visibility == View.VISIBLE && alpha == 1f && visible) {
        return
    }

    if (visibility == View.GONE && !visible) {
        return
    }

    val targetAlpha = if (visible) 1f else 0f

    visibility = View.VISIBLE

    animate()
        .alpha(targetAlpha)
        .setDuration(200)
        .withEndAction {
            if (!visible) {
                visibility = View.GONE
            }
        }
        .start()
}

/**
 * Sets the state of a LottieStateView to selected.
 */
@BindingAdapter("lottieStateSelected")
fun bindLottieStateSelected(lottieStateView: LottieStateView, toSelected: Int) {
    lottieStateView.isSelected = toSelected == 1
}

/**
 * Sets the enabled state of a LottieStateView.
 */
@BindingAdapter("lottieStateEnable")
fun bindLottieStateEnable(lottieStateView: LottieStateView, enable: Boolean) {
    lottieStateView.isEnabled = enable
}

@BindingAdapter("switchLottieStateSelected")
fun bindSwitchLottieState(lottieStateView: LottieStateView, toSelected: Int) {
    when (toSelected) {
        2 -> {
            lottieStateView.playSelectAnimation(true)
        }

        3 -> {
            lottieStateView.playSelectAnimation(false)
        }
    }
}

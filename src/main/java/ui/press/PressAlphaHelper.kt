/*
 * Sets a view's alpha from its pressed and enabled state: 1.0 normally, pressedAlpha while pressed
 * and clickable, and disabledAlpha while disabled. Each kind of dimming can be switched off. The
 * target is held weakly, so each call first fetches it and does nothing once it is gone.
 */
package ui.press

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

class PressAlphaHelper(target: View) {
    var pressedAlpha: Float = 0.5f
    var disabledAlpha: Float = 0.5f
    var pressedAlphaEnabled: Boolean = true
    @JvmField
    var disabledAlphaEnabled: Boolean = true
    val normalAlpha = 1.0f

    var viewRef: WeakReference<View>? = null

    init {
        viewRef = WeakReference(target)

        // Theme attributes override the default alphas unless they resolve to 0
        var alpha = ThemeAttrs.getFloat(target.context, R.attr.ui_alpha_pressed)
        if (alpha != 0f) {
            pressedAlpha = alpha
        }

        alpha = ThemeAttrs.getFloat(target.context, R.attr.ui_alpha_disabled)
        if (alpha != 0f) {
            disabledAlpha = alpha
        }
    }

    fun setViewEnabled(current: View, enabled: Boolean) {
        val target = viewRef!!.get() ?: return
        val alpha: Float
        if (disabledAlphaEnabled) {
            alpha = if (enabled) {
                normalAlpha
            } else {
                disabledAlpha
            }
        } else {
            alpha = normalAlpha
        }

        // When current is the target, it already holds this state, so the enabled flag is copied
        // only when a different view reports it.
        if (current !== target && target.isEnabled != enabled) {
            target.isEnabled = enabled
        }
        target.alpha = alpha
    }

    fun applyPressAlpha(current: View, pressed: Boolean) {
        val target = viewRef!!.get() ?: return
        val alpha: Float
        if (current.isEnabled) {
            alpha =
                if (pressedAlphaEnabled && pressed && current.isClickable) {
                    pressedAlpha
                } else {
                    normalAlpha
                }
        } else {
            // When the view is disabled and dimming is off, the alpha is left as it is instead of
            // being reset to normal.
            if (disabledAlphaEnabled) {
                alpha = disabledAlpha
            } else {
                return
            }
        }
        target.alpha = alpha
    }

    fun setDisabledAlphaEnabled(enable: Boolean) {
        disabledAlphaEnabled = enable
        val target = viewRef!!.get() ?: return
        // Reapplies the alpha at once from the target's current enabled state. For example,
        // turning dimming off on a disabled view restores 1.0.
        setViewEnabled(target, target.isEnabled)
    }
}

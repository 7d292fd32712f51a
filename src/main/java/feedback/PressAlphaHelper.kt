/*
 * Changes a view's alpha to show its pressed and disabled states. The view is held weakly. Pressed
 * and disabled alphas come from theme attributes, with 0.5 used when an attribute reads 0.
 * applyEnabledState and applyPressState choose between normal, pressed and disabled alpha.
 * setDisabledAlphaEnabled re-applies the enabled state at once.
 */
package feedback

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

class PressAlphaHelper(view: View) {

    /**
     * Weak, so the helper does not keep the view alive; each method returns early once it is
     * cleared.
     */
    @JvmField
    var targetRef: WeakReference<View>? = WeakReference(view)

    /**
     * 按压透明度
     */
    @JvmField
    var pressedAlpha: Float = 0.5F

    /**
     * 禁用透明度
     */
    @JvmField
    var disabledAlpha = 0.5F

    /**
     * 是否启用按压透明度
     */
    @JvmField
    var pressAlphaEnabled = true

    /**
     * 是否启用禁用透明度
     */
    @JvmField
    var disabledAlphaEnabled = true

    /**
     * 正常透明度
     */
    @JvmField
    val normalAlpha = DEFAULT_DISABLED_ALPHA

    /**
     * Disabled alpha wins only when disabledAlphaEnabled is set and enabled is false; otherwise
     * normal alpha (1.0) is used.
     */
    fun applyEnabledState(targetView: View, enabled: Boolean) {
        val view = targetRef!!.get() ?: return

        //先处理透明度
        val alpha = when {
            disabledAlphaEnabled && !enabled -> disabledAlpha
            else -> normalAlpha
        }

        // The enabled flag is copied only when called with a different view, such as a parent
        // forwarding its state.
        if (targetView !== view && view.isEnabled != enabled) {
            view.isEnabled = enabled
        }

        view.alpha = alpha
    }

    /**
     * Pressed alpha needs the target to be enabled, pressed and clickable. A disabled target gets
     * disabled alpha, or its alpha is left unchanged when disabled alpha is off.
     */
    fun applyPressState(targetView: View, pressed: Boolean) {
        val view = targetRef!!.get() ?: return

        //此时必须根据原控件的 enabled 属性来处理透明度
        if (targetView.isEnabled) {
            //处理按压和弹起时的透明度
            view.alpha = when {
                pressAlphaEnabled && pressed && targetView.isClickable -> pressedAlpha
                else -> normalAlpha
            }
        } else if (disabledAlphaEnabled) {
            view.alpha = disabledAlpha
        }
    }

    /**
     * 设置是否启用禁用透明度
     */
    fun setDisabledAlphaEnabled(enabled: Boolean) {
        disabledAlphaEnabled = enabled
        // Passes the held view itself, so only the alpha is refreshed and the enabled flag is left
        // alone.
        targetRef!!.get()?.let { target ->
            applyEnabledState(target, target.isEnabled)
        }
    }

    companion object {
        private const val DEFAULT_DISABLED_ALPHA = 1.0F
        private const val DEFAULT_PRESSED_ALPHA = 0.5F
    }

    init {
        pressedAlpha = AttrUtils.getFloatAttr(view.context, R.attr.ui_alpha_pressed).let {
            if (it != 0.0F) {
                it
            } else {
                DEFAULT_PRESSED_ALPHA
            }
        }
        disabledAlpha = AttrUtils.getFloatAttr(view.context, R.attr.ui_alpha_disabled).let {
            if (it != 0.0F) {
                it
            } else {
                disabledAlpha
            }
        }
    }
}

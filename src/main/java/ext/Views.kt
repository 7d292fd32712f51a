/*
 * Thin Kotlin forwarders to the utils and app.log2 helpers, renamed through import aliases:
 * visibility toggles, dp conversion, a warning log, the app context and the loading dialog.
 */
package ext

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import app.log2.dismissLoadingDialog as dismissOf
import app.log2.showLoadingDialog as showOf
import utils.visible as setShown

fun View.visible() = setShown(true)

fun View.gone() = setShown(false)

fun View.visibleIf(visible: Boolean) = setShown(visible)

fun Int?.unboxOrZero(): Int = this ?: 0

fun String.logWarn(tag: String) = utils.logWarn(this, tag)

fun getAppContext(): Application = utils.getAppContext()

fun dpToPxInt(value: Int): Int = utils.dpToPxInt(value)

@JvmName("dpToPxIntInt")
fun Int.dpToPxInt(): Int = utils.dpToPxInt(this)

/**
 * Widens the Int to Float and returns a Float, where dpToPxInt returns an Int.
 */
fun dpToPx(value: Int): Float = utils.dpToPx(value.toFloat())

fun dp2px(value: Float): Float = utils.dpToPx(value)

fun Fragment.showLoadingDialogForFragment(message: String) = showOf(message)

fun dismissLoadingDialog() = dismissOf()

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // A null view is skipped, so callers may pass a view that is not bound yet.
        view?.setShown(visible)
    }
}

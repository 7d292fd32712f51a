/*
 * Kotlin extensions and a Java-facing object that show or hide views through utils.visible, plus
 * an empty-field check and the error text of a failure. Each ViewUtils method takes a nullable
 * view and does nothing when it is null. Its many-named variants only pass the same flag on to
 * setVisible or setShownOf.
 */
package app.log2

import android.view.View
import android.widget.EditText
import utils.visible as setShownOf

fun View.show() = setShownOf(true)

fun View.hide() = setShownOf(false)

/**
 * True for null or zero-length text; text of only spaces counts as not empty.
 */
fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()

/**
 * Gives the same text as ErrorMessage.getMessage, so Kotlin callers can write t.errorMessage().
 */
fun Throwable.errorMessage(): String = ErrorMessage.getMessage(this)

/** Java callers: show a view (VISIBLE) or hide it (GONE), or pick by a flag. */
object ViewUtils {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.setShownOf(visible)
    }

    @JvmStatic
    fun show(view: View?) {
        view?.setShownOf(true)
    }

    @JvmStatic
    fun visible(view: View?) {
        view?.setShownOf(true)
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.setShownOf(false)
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.setShownOf(false)
    }

    /** GONE when gone is true, else VISIBLE. */
    @JvmStatic
    fun gone(view: View?, gone: Boolean) {
        view?.setShownOf(!gone)
    }

    // The methods from here to e differ only in name; each passes its flag unchanged to
    // setVisible.
    @JvmStatic
    fun setShown(view: View?, shown: Boolean) = setVisible(view, shown)

    @JvmStatic
    fun dpShow(view: View?, shown: Boolean) = setVisible(view, shown)

    @JvmStatic
    fun setPriceVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleState(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun d(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun e(view: View?, visible: Boolean) = setVisible(view, visible)

    // Changes only the enabled state; the view's visibility is left as it is.
    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }
}

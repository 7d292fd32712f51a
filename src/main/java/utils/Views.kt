/*
 * View visibility extensions and their Java static forms: hide and gone both give GONE, invisible
 * gives INVISIBLE, and the Boolean setters map true to VISIBLE and false to GONE.
 */
package utils

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when visible, else GONE. */
fun View.visible(visible: Boolean = true) {
    // Called with no argument, it shows the view.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * setVisible, showOrHide, setShown and setToolbarVisible are all this same call.
 */
fun View.setVisible(visible: Boolean) = visible(visible)

fun View.showOrHide(show: Boolean) = visible(show)

fun View.setShown(shown: Boolean) = visible(shown)

fun View.setToolbarVisible(visible: Boolean) = visible(visible)

/**
 * A null view is skipped, as in every ViewUtils method.
 */
fun setVisibleOrGone(view: View?, visible: Boolean) {
    view?.visible(visible)
}

fun hideView(view: View?) {
    view?.hide()
}

/** Java callers: the same helpers as static methods. */
object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.show()
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.hide()
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visible(visible)
    }
}

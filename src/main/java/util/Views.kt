/*
 * Visibility helpers that end in utils.visible, imported as setShown, which gives VISIBLE for true
 * and GONE for false; only visibleOrInvisible sets INVISIBLE itself. A null view is skipped by
 * every method of the objects.
 */
package util

import android.view.View
import utils.visible as setShown

fun View.visibleOrGone(visible: Boolean) = setShown(visible)

fun View.visible(visible: Boolean) = setShown(visible)

/**
 * Sets a plain listener with no throttling of repeated clicks.
 */
fun bindClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

object ViewUtils {
    @JvmStatic
    fun hide(view: View?) {
        // hide and gone both give GONE, not INVISIBLE, because setShown(false) sets GONE.
        view?.setShown(false)
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.setShown(false)
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.setShown(visible)
    }

    /** VISIBLE when visible is true, else GONE. */
    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) {
        view?.setShown(visible)
    }

    /** VISIBLE when visible is true, else INVISIBLE. */
    @JvmStatic
    fun visibleOrInvisible(view: View?, visible: Boolean) {
        // Set directly because setShown has no INVISIBLE case; INVISIBLE keeps the view's space in
        // the layout.
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** GONE when gone is true. */
    @JvmStatic
    fun setGone(view: View?, gone: Boolean) {
        // The flag is inverted: gone true calls setShown(false), giving GONE; gone false gives
        // VISIBLE.
        view?.setShown(!gone)
    }
}

object ViewVisibility {
    @JvmStatic
    fun hide(view: View?) {
        view?.setShown(false)
    }

    @JvmStatic
    fun show(view: View?) {
        view?.setShown(true)
    }
}

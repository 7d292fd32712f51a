/*
 * Short top-level wrappers over shared helpers: the app's main coroutine scope, JSON conversion,
 * toasts through Toaster, and starting an activity by its class.
 */
package com.lib.common.ext

import androidx.annotation.DrawableRes
import com.lib.common.util.Toaster
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the same scope as appScope.
 */
fun getMainScope(): CoroutineScope = mainScope

fun toJson(value: Any?): String = value.toJson()

/** The scope for work that outlives any screen (the app's main scope). */
fun appScope(): CoroutineScope = mainScope

fun CharSequence.toast() {
    Toaster.show(this, false, null, null, null)
}

fun CharSequence.showShort(gravity: Int? = null) {
    Toaster.show(this, false, null, gravity, null)
}

fun showMessageToast(text: CharSequence) {
    Toaster.show(text, false, null, null, null)
}

/**
 * Does the same as launchActivity; both call the class's startActivity extension.
 */
fun openActivity(cls: Class<*>) = cls.startActivity()

fun launchActivity(cls: Class<*>) = cls.startActivity()

fun showToast(
    text: CharSequence?,
    @DrawableRes iconRes: Int? = null,
    gravity: Int? = null,
    offsetsY: Int? = null
) = text.showToast(iconRes, gravity, offsetsY)

/**
 * An error message gets the same toast as any other text, with no icon, gravity or offset passed.
 */
fun showErrorToast(message: CharSequence?) = message.showToast()

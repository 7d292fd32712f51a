/*
 * Small shared helpers: a flag-guarded block, a null-to-zero Int, number formatting and the
 * loading dialog, the last two forwarded to app.log2 through import aliases.
 */
package util

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import app.log2.dismissLoadingDialog as dismissOf
import app.log2.formatCents as formatCentsOf
import app.log2.formatCompactCount as formatCompactCountOf
import app.log2.formatGroupedInt as formatGroupedIntOf
import app.log2.showLoadingDialog as showOf

/**
 * Runs block only when the receiver is true and returns the receiver unchanged, so further calls
 * can be chained on the same flag.
 */
inline fun Boolean.runIf(block: () -> Unit): Boolean {
    if (this) block()
    return this
}

fun Int?.unboxOrZero(): Int = this ?: 0

fun Int.formatGroupedInt(): String = formatGroupedIntOf()

/** Compact count: 12345 gives "1.2w". */
fun Int.formatCount(): String = formatCompactCountOf()

/**
 * The amount is in cents; the text comes from app.log2's formatCents.
 */
fun formatCents(cents: Int): String = cents.formatCentsOf()

/**
 * showLoadingDialog, showLoading and LoadingDialogUtil.show are the same call; the coroutine scope
 * may be null.
 */
fun showLoadingDialog(activity: Activity, message: String, coroutineScope: CoroutineScope?) =
    activity.showOf(message, coroutineScope)

fun showLoading(activity: Activity, message: String, coroutineScope: CoroutineScope?) =
    activity.showOf(message, coroutineScope)

/**
 * dismissLoadingDialog, dismissLoading and LoadingDialogUtil.dismiss all close the dialog through
 * app.log2, taking no argument.
 */
fun dismissLoadingDialog() = dismissOf()

fun dismissLoading() = dismissOf()

object LoadingDialogUtil {
    @JvmStatic
    fun show(activity: Activity, message: String, coroutineScope: CoroutineScope?) =
        activity.showOf(message, coroutineScope)

    @JvmStatic
    fun dismiss() = dismissOf()
}

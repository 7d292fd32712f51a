/*
 * Loading dialog show and dismiss in several forms, all forwarded to app.log2; the activity forms
 * pass an optional coroutine scope, the fragment forms only the message.
 */
package utils

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import app.log2.dismissLoadingDialog as dismissOf
import app.log2.showLoadingDialog as showOf

fun Activity.showLoadingDialog(message: String, coroutineScope: CoroutineScope? = null) = showOf(message, coroutineScope)

/**
 * Same call as showLoadingDialogForFragment.
 */
fun Fragment.showLoadingDialog(message: String) = showOf(message)

fun Fragment.showLoadingDialogForFragment(message: String) = showOf(message)

fun dismissLoadingDialog() = dismissOf()

/**
 * The JVM name avoids a clash with the Activity extension above, which compiles to the same static
 * showLoadingDialog(Activity, String, CoroutineScope).
 */
@JvmName("showLoadingDialogIn")
fun showLoadingDialog(activity: Activity, message: String, coroutineScope: CoroutineScope?) =
    activity.showOf(message, coroutineScope)

object LoadingDialogUtil {
    @JvmStatic
    fun showLoadingDialog(activity: Activity, message: String, coroutineScope: CoroutineScope?) =
        activity.showOf(message, coroutineScope)

    @JvmStatic
    fun dismissLoadingDialog() = dismissOf()
}

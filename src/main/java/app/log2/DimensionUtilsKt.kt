/*
 * Converts dp and sp to pixels with appContext's display metrics and reads system bar heights from
 * framework dimension resources, giving 0 when the resource is absent. All but
 * getNavigationBarHeight need appContext set first.
 */
@file:JvmName("DimensionUtilsKt")

package app.log2

import android.app.Activity
import android.util.TypedValue

fun dpToPx(value: Float): Float {
    val displayMetrics = getAppContext().getResources().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)
}

/**
 * Truncates rather than rounds: 1 dp at density 2.625 gives 2.625 px, returned as 2.
 */
fun dpToPxInt(value: Int): Int {
    return dpToPx(value.toFloat()).toInt()
}

fun getNavigationBarHeight(activity: Activity): Int {
    return try {
        val identifier = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android")
        if (identifier > 0) {
            activity.getResources().getDimensionPixelSize(identifier)
        } else 0
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

public fun getStatusBarHeight(): Int {
    val resourceId: Int = getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) getAppContext().getResources().getDimensionPixelSize(resourceId) else 0
}


fun spToPx(value: Float): Float {
    val displayMetrics = getAppContext().getResources().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, displayMetrics)
}

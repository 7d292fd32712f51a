/*
 * UI helpers shared across the app: a lazily created main-thread scope, one Gson instance,
 * RecyclerView scrolling that only acts on a LinearLayoutManager, starting an activity from its
 * Class, and toast shortcuts that all forward to Toaster.
 */
@file:JvmName("CommExtKt")

package com.lib.common.ext

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.json2.GsonUtils
import app.log2.getAppContext
import app.log2.getTopActivity
import com.google.gson.Gson
import com.lib.common.util.Toaster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * MainScope runs on Dispatchers.Main under a SupervisorJob, so one failing launch does not cancel
 * the others; the scope is created on first use.
 */
val mainScope: CoroutineScope by lazy { MainScope() }

fun getColor(id: Int): Int{
    return ContextCompat.getColor(getAppContext(), id)
}

/**
 * Java callers see this as CommExtKt.scrollToPosition.
 */
@JvmName("scrollToPosition")
fun RecyclerView.scrollToOffset(position: Int, offset: Int) = scrollToPositionWithOffset(position, offset)

/**
 * Does nothing when the layout manager is null or not a LinearLayoutManager (GridLayoutManager is
 * one, so grids work too).
 */
fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
}

fun RecyclerView.smoothScrollToPositionOnTop(position: Int, extraOffset: Int) {
    if (layoutManager == null) {
        return
    }
    val manager = when (layoutManager) {
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager)
        else -> return
    }
    // The scroller leaves the target item's top edge extraOffset pixels below the list's start
    // rather than flush with it.
    val scroller = LinearTopSmoothScroller(context, extraOffset)
    scroller.targetPosition = position
    manager.startSmoothScroll(scroller)
}

@JvmField
val gson: Gson = GsonUtils.buildGson()
/**
 * Gson writes a null receiver as the text null.
 */
fun Any?.toJson(): String = gson.toJson(this)

fun Class<*>.startActivity() {
    val intent = Intent(getAppContext(), this)
    var contextToUse: Context? = getTopActivity()
    // With no activity on top, only the application context is left, and it needs
    // FLAG_ACTIVITY_NEW_TASK to start an activity.
    if (contextToUse == null) {
        contextToUse = getAppContext()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    contextToUse.startActivity(intent)
}

fun CharSequence?.showToast(
    @DrawableRes iconRes: Int? = null,
    gravity: Int? = null,
    offsetsY: Int? = null
) {
    // Null text shows nothing.
    if (this != null) {
        Toaster.show(this, false, iconRes, gravity, offsetsY)
    }
}

fun String.showLongToast() {
    Toaster.show(this, true, null, null, null)
}

fun String.showShortToast() {
    Toaster.show(this, false, null, null, null)
}

@JvmOverloads
fun showIconToast(text: CharSequence, @DrawableRes iconRes: Int, gravity: Int? = null, offsetsY: Int? = null) {
    Toaster.show(text, false, iconRes, gravity, offsetsY)
}

@JvmOverloads
fun showMessage(text: CharSequence?, @DrawableRes iconRes: Int? = null, gravity: Int? = null, offsetsY: Int? = null) {
    text.showToast(iconRes, gravity, offsetsY)
}

/*
 * Click-listener extensions under many names: the first three attach the handler directly, and
 * every other one goes through onSingleClick, which wraps the handler in a ThrottledClickListener
 * using CLICK_INTERVAL.
 */
package ext

import android.view.View
import app.log2.ThrottledClickListener

/** Clicks closer than this to the last accepted one are dropped. */
private const val CLICK_INTERVAL = 500L

fun View.onClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.bindClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

/**
 * Each call makes a new ThrottledClickListener, and setting it replaces any listener the view had
 * before.
 */
fun View.onSingleClick(onClick: (View) -> Unit) = setOnClickListener(ThrottledClickListener(CLICK_INTERVAL, onClick))

fun View.clickWithTrigger(onClick: (View) -> Unit) = onSingleClick(onClick)

fun View.throttleClick(onClick: (View) -> Unit) = onSingleClick(onClick)

fun View.clickWithDebounce(onClick: (View) -> Unit) = onSingleClick(onClick)

fun View.clickNoRepeat(onClick: (View) -> Unit) = onSingleClick(onClick)

fun View.setOnSafeClickListener(onClick: (View) -> Unit) = onSingleClick(onClick)

fun View.setOnClickDebouncedListener(onClick: (View) -> Unit) = onSingleClick(onClick)

/*
 * Click and visibility shorthands: setOnClick, setClickListener, onClick and click set a plain
 * listener; onSingleClick, singleClick and clickWithTrigger go through ext.onSingleClick; show and
 * hide use utils.visible.
 */
package viewext

import android.view.View
import android.widget.TextView
import ext.onSingleClick as throttled
import utils.visible as setShown

fun View.setOnClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.setClickListener(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.onClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)

fun View.onSingleClick(onClick: (View) -> Unit) = throttled(onClick)

fun View.singleClick(onClick: (View) -> Unit) = throttled(onClick)

fun View.clickWithTrigger(onClick: (View) -> Unit) = throttled(onClick)

fun View.show() = setShown(true)

/**
 * Gives GONE, as utils.visible(false) does.
 */
fun View.hide() = setShown(false)

/** VISIBLE when shown is true, else GONE. */
fun View.needDisplayEx(shown: Boolean) = setShown(shown)

/**
 * True for null or zero-length text; whitespace alone counts as text.
 */
fun TextView.isTextEmpty(): Boolean = text.isNullOrEmpty()

/*
 * Adds View.onClick, which sets the listener as given, with no click debouncing.
 */
package app.click

import android.view.View

fun View.onClick(onClick: (View) -> Unit) = setOnClickListener(onClick)

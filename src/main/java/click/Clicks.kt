package click

import android.view.View
import ext.onSingleClick

/** A click handler that drops repeated clicks in quick succession. */
fun View.clicks(onClick: (View) -> Unit) = onSingleClick(onClick)

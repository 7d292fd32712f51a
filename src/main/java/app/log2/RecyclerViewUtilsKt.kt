/*
 * Installs a VerticalSwipeListener as the touch listener, replacing any earlier one, and returns
 * the adapter as BindingAdapter or null for another type.
 */
@file:JvmName("RecyclerViewUtilsKt")

package app.log2

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView
import com.lib.common.ext.VerticalSwipeListener

fun DirectionPreferenceRecyclerView.setDirectionPreferenceTouchListener(onSwipeUp: () -> Unit, onSwipeDown: () -> Unit) {
    setOnTouchListener(VerticalSwipeListener(this, onSwipeUp, onSwipeDown))
}


fun RecyclerView.getBindingAdapter(): BindingAdapter? {
    return adapter as? BindingAdapter
}

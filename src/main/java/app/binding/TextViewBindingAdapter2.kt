/*
 * Binding adapters that set a TextView's text color, either from a color resource (a state list is
 * allowed) or from a color int.
 */
@file:JvmName("TextViewBindingAdapter2")

package app.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("textColorDrawableRes")
fun TextView.setTextColorDrawableRes(colorRes: Int) {
    setTextColor(ContextCompat.getColorStateList(context, colorRes))
}

@BindingAdapter("textColorInt")
fun TextView.setTextColorInt(colorInt: Int) {
    setTextColor(colorInt)
}

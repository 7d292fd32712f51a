/*
 * Base for LinearLayout group views: callers bind a Descriptor, with optional BindExtras, and then
 * call render to build its content.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import rowmodel.BindExtras
import rowmodel.Descriptor

abstract class AbsGroupView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract fun bind(descriptor: Descriptor, bindExtras: BindExtras?)

    abstract fun render()
}

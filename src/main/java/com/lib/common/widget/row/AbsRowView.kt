/*
 * Base for ConstraintLayout row views that GroupView creates by reflection through a constructor
 * taking only Context, then binds to a RowDescriptor and renders; each subclass supplies its own
 * rowId.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import row.RowDescriptor

abstract class AbsRowView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    abstract val rowId: Int

    abstract fun bind(rowDescriptor: RowDescriptor)

    abstract fun render()
}

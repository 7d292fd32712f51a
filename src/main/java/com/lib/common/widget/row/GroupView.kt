/*
 * Shows one GroupDescriptor as a vertical list of row views inside the container inflated from
 * widget_row_group_general. bind only stores the descriptor, so it must run before render, or the
 * lateinit group throws. render builds each row's view by reflection, binds and renders it, and
 * adds it with a divider between neighbours; a group with no rows hides the whole view instead.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lib.common.R
import java.lang.reflect.Constructor
import rowmodel.BindExtras
import rowmodel.Descriptor
import rowmodel.GroupDescriptor
import row.RowDescriptor

class GroupView : AbsGroupView {
    private var container: LinearLayout
    private lateinit var group: GroupDescriptor

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_row_group_general, this)
        container = findViewById(R.id.mGroupViewContainer)
    }

    override fun bind(descriptor: Descriptor, bindExtras: BindExtras?) {
        group = descriptor as GroupDescriptor
    }

    override fun render() {
        if (group.rowDescriptors.size <= 0) {
            visibility = GONE
        } else {
            // Divider thickness is the platform drawable's intrinsic height; a missing drawable or
            // a non-positive height falls back to 1 px.
            val separatorHeight =
                context.getDrawable(android.R.drawable.divider_horizontal_dark)?.intrinsicHeight ?: 0
            var separatorLayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, if (separatorHeight > 0) separatorHeight else 1
            )
            separatorLayoutParams.leftMargin = 0
            for (i in group.rowDescriptors.indices) {
                val r: RowDescriptor = group.rowDescriptors[i] as RowDescriptor
                val clazz: Class<*> = r.getRowViewClass()
                // Each row's view class must declare a constructor taking only Context and extend
                // AbsRowView, or the lookup, newInstance or the cast throws.
                val constructor: Constructor<*> =
                    clazz.getDeclaredConstructor(Context::class.java)
                constructor.setAccessible(true)
                val view = constructor.newInstance(context) as AbsRowView
                view.bind(r)
                view.render()
                container.addView(view)

                // 在相邻元素之间加一个分割线
                if(i != group.rowDescriptors.size - 1){
                    val separator: View = View(context)
                    separator.setBackgroundResource(android.R.drawable.divider_horizontal_dark)
                    container.addView(separator, separatorLayoutParams)
                }
            }
        }
    }
}

package rowmodel

import com.lib.common.widget.row.AbsGroupView
import com.lib.common.widget.row.GroupView
import row.BaseGroup
import row.RowDescriptor

/**
 * A group of rows in the order they were added to its [Builder]; GroupView renders one row view
 * per descriptor, with a separator between neighbours.
 */
class GroupDescriptor(builder: Builder) : BaseGroup() {

    override fun viewClass(): Class<out AbsGroupView> = GroupView::class.java

    val rowDescriptors: List<RowDescriptor> = ArrayList(builder.rows)

    class Builder {
        internal val rows = ArrayList<RowDescriptor>()

        fun add(row: RowDescriptor): Builder {
            rows.add(row)
            return this
        }
    }
}

package row

import com.lib.common.widget.row.AbsRowView

/**
 * One row of a GroupView: names the AbsRowView class that GroupView creates (through its
 * Context constructor) and binds to this row.
 */
interface RowDescriptor {
    fun getRowViewClass(): Class<out AbsRowView>
}

/*
 * Describes one renewal settings row by position, title and description, and renders it with
 * RenewalRowView.
 */
package app.settings

import com.jz.jzdj.setting.renewal.RenewalRowView
import com.lib.common.widget.row.AbsRowView
import row.RowDescriptor

class RenewalRowItem(
    val position: Int,
    val title: String,
    val description: String
) : RowDescriptor {
    override fun getRowViewClass(): Class<out AbsRowView> = RenewalRowView::class.java
}

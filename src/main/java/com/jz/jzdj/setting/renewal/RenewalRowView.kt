/*
 * A row view that inflates its own layout and receives a RenewalRowItem through bind. In render it
 * shows the item's title and description, and it uses the item's position as both the view id and
 * the row id.
 */
package com.jz.jzdj.setting.renewal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.settings.RenewalRowItem
import com.jz.jzdj.databinding.RenewalDetailItemRowBinding
import com.lib.common.widget.row.AbsRowView
import row.RowDescriptor

class RenewalRowView : AbsRowView {
    val binding: RenewalDetailItemRowBinding
    /**
     * Only bind sets this, and both render and rowId read it, so calling either of them before
     * bind throws.
     */
    lateinit var rowDescriptor: RenewalRowItem

    constructor(context: Context) : super(context) {
        binding =
            RenewalDetailItemRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            RenewalDetailItemRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(rowDescriptor: RowDescriptor) {
        // Any descriptor that is not a RenewalRowItem makes this cast fail.
        this.rowDescriptor = rowDescriptor as RenewalRowItem
    }

    override fun render() {
        id = rowDescriptor.position
        binding.vipRenewalRowTitle.setText(rowDescriptor.title)
        binding.vipRenewalRowDesc.setText(rowDescriptor.description)

    }

    override val rowId: Int
        get() {
            return rowDescriptor.position
        }
}

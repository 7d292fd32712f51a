package rowmodel

import row.RowDescriptor

/**
 * A group of rows in the order they were added to its [Builder]; GroupView renders one row view
 * per descriptor, with a separator between neighbours.
 */
class GroupDescriptor(builder: Builder) : Descriptor {

    val rowDescriptors: List<RowDescriptor> = ArrayList(builder.rows)

    class Builder {
        internal val rows = ArrayList<RowDescriptor>()

        fun add(row: RowDescriptor): Builder {
            rows.add(row)
            return this
        }
    }
}

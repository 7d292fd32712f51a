/*
 * Per-adapter helper whose constructor takes the adapter but keeps no field.
 */
package adapter2

import com.chad.library.adapter.base.BaseQuickAdapter

class ExpandableHelper internal constructor(baseQuickAdapter: BaseQuickAdapter<*, *>)

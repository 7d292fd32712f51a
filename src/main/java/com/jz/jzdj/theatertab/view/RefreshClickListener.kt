/*
 * Replaces a horizontal row's contents on a refresh click. It takes the picker's next batch,
 * stores it in the shared reference and gives it to the row's RecyclerView adapter, then reports
 * the refresh with data the fragment builds from the position and item.
 */
package com.jz.jzdj.theatertab.view

import app.callbacks.RoundRobinPicker
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.databinding.TheaterTabScrollItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3
import kotlin.jvm.internal.Ref
import app.log.PageSourceTracker

class RefreshClickListener(val listData: Ref.ObjectRef<Any?>, val picker: RoundRobinPicker<*>, val itemBinding: TheaterTabScrollItemBinding, val fragment: TheaterSubListNormalOperationFragment, val item: TabListTypeDataBeanV3, val position: Int) : android.view.View.OnClickListener {
    override fun onClick(it: android.view.View) {
        // listData is a Ref shared with the code that created this listener, so the new batch is
        // visible there as well.
        listData.element = picker.nextBatch()
        // This cast throws if nextBatch returns something that is not a List, and in that case no
        // refresh event is reported.
        itemBinding.rv.bindingAdapter.models = listData.element as List<*>
        // refresh_click
        EventTracker.report(
            "page_theater_refresh_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            fragment.AddGridView2_1(position, item)
        )
    }
}

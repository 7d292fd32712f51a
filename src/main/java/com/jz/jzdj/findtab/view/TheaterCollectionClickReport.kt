/*
 * Fills the event parameters for a tap on a theater card in the plaza list. Each putValue takes
 * the value first and the key second. The values are the fixed action, page, block and element
 * type, plus the held card model's collection id, collection position, theater id and position.
 */
package com.jz.jzdj.findtab.view

import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.log.EventTracker

internal class TheaterCollectionClickReport(
    private val vm: TabFindCollectionTheaterItemVM
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(map: EventTracker.ParamMap) {
        map.apply {
            putValue("click", "action")
            putValue("page_plaza", "page")
            putValue("theater_collection", "block")
            putValue(vm.collectionId, "block_args-collection_id")
            putValue(vm.traceCollectionIndex, "block_args-position")
            putValue("theater", "element_type")
            putValue(vm.id, "element_id")
            putValue(vm.traceIndex, "element_args-position")
        }
    }
}

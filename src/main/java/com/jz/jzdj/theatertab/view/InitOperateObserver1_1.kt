package com.jz.jzdj.theatertab.view

import com.jz.jzdj.log.EventTracker

/**
 * Parameters of the click report on the theater page's top operation position: the page and the
 * operate item shown there (its id, or -1 when none is loaded).
 */
internal class InitOperateObserver1_1(val fragment: TheaterFragment) :
    Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.apply {
            putValue("click", "action")
            putValue(fragment.pageName(), "page")
            putValue("operation_position", "element_type")
            putValue(fragment.viewModel.topRightOperate.value?.id ?: -1, "element_id")
        }
    }
}

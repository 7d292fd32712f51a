/*
 * Fills a statistics parameter map with the fragment's class2Name, paired with drama_cateory, and
 * the selected item's id, paired with theater_id, using "" and 0 when either is null.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.HomeTabItemBean
import kotlin.jvm.internal.Ref

class HomeTabClickReport(
    private val fragment: HomeTabFragment,
    private val selectedItem: Ref.ObjectRef<HomeTabItemBean>
) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(putParam: StatPresent.ParamMap) {
        putParam.putParam(fragment.class2Name ?: "", "drama_cateory")
        putParam.putParam(selectedItem.element?.id ?: 0, "theater_id")
    }

}

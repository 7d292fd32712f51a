/*
 * When invoked, adds the bean's theater_parent_id to a statistics parameter map, paired with
 * theater_id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SimpleTheaterBean

class VideoFollowClickReport(private val bean: SimpleTheaterBean) : (StatPresent.ParamMap) -> Unit {
    override fun invoke(putParam: StatPresent.ParamMap) {
        putParam.putParam(bean.theater_parent_id, "theater_id")
    }
}

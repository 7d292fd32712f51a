/*
 * Holds one watch-history entry, plus UI flags for the list and an exposure helper.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class HistoryBean(
    var title: String? = "",
    var total: Int = 0,
    var isOver: Int = 0,
    var image: String? = "",
    var num: Int = 0,
    var theaterParentId: Int =0,
    var currentNum: Int = 0,
    var descrip: String? = "",
    var created_at: String? = "",
    var lastThreeDay: Boolean = false,   //是否最近3天
    var tags: ArrayList<SimpleTags>? = null,
    var isShowAiIcon: Boolean? = false
) {
    /**
     * Properties declared in the class body stay out of equals, hashCode, toString and copy.
     */
    var checked = false
    var isEdit = false

    /**
     * Marked transient, so serializers that honor that flag skip this field.
     */
    @Transient
    val expose = ExposeEventHelper()
}

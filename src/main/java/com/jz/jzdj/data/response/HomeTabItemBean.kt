/*
 * Holds one home-tab list entry; itemType returns viewType, so a multi-item adapter picks the
 * layout from it, and the entry can also carry a TTNativeExpressAd and a TheaterDetailItemBean.
 */
package com.jz.jzdj.data.response

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeTabItemBean(
    val id: Int? = 0,
    val title: String? = "",
    val total: String? = "",
    val cover_url: String? = "",
    val is_over: Int? = 1,
    //广告相关
    var viewType: Int = 0,
    var tTNativeExpressAd: TTNativeExpressAd? = null,
    var theater: TheaterDetailItemBean? = null,

    var current_num: Int = 0,
) : MultiItemEntity {
    var introduction: String? = ""
    var class_all: String? = ""

    override val itemType: Int
        get() = viewType

    var tags = arrayListOf<TagBean>()
        get() {
            // While the stored list is empty, each read returns a new empty list, so items added
            // to that returned list are not kept.
            return if (field.isEmpty()) {
                arrayListOf<TagBean>()
            } else {
                field
            }
        }
}

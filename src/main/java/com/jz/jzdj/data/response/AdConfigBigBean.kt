package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ad settings of every placement, kept on the device; a placement is found by its trigger.
 */
@Parcelize
data class AdConfigBigBean(
    val list: ArrayList<AdConfigBean>? = null,
    // 广告开关：1 强制开，2 强制关
    val adConfigSwitch: HashMap<String, Int?>? = null,
) : Parcelable {
    fun getAdConfigBeanByTrigger(trigger: Int): AdConfigBean? = list?.firstOrNull { it.trigger == trigger }

    /** No ad configs came back. */
    fun isEmpty(): Boolean = list.isNullOrEmpty()
}

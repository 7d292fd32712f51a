package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ad settings of every placement, kept on the device; a placement is found by its trigger.
 */
@Parcelize
data class AdConfigBigBean(
    val list: ArrayList<AdConfigBean>? = null,
) : Parcelable {
    fun getAdConfigBeanByTrigger(trigger: Int): AdConfigBean? = list?.firstOrNull { it.trigger == trigger }
}

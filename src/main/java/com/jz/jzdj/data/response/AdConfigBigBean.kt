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
    // 按用户 ecpm 区间的详情页 draw 广告规则
    val adEcpmConfigList: ArrayList<AdEcpmConfig>? = null,
    // 按剧目质量等级的详情页 draw 广告规则
    val detailDrawAdRules: HashMap<String, DetailDrawAdRule>? = null,
) : Parcelable {
    fun getAdConfigBeanByTrigger(trigger: Int): AdConfigBean? = list?.firstOrNull { it.trigger == trigger }

    /** The detail-page draw-ad rule for a drama of the given quality grade. */
    fun getDetailDrawAdRule(quality: String?): DetailDrawAdRule? = quality?.let { detailDrawAdRules?.get(it) }

    /** No ad configs came back. */
    fun isEmpty(): Boolean = list.isNullOrEmpty()
}

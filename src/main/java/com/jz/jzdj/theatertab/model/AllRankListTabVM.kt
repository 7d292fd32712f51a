/*
 * Holds one tab of the full ranking list screen as a Parcelable value, so it can be put into an
 * Intent or Bundle; @Parcelize writes and reads every constructor field.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import com.jz.jzdj.theatertab.view.AllRankListActivity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllRankListTabVM(
    val id: Int,
    val title: String,
    val isHot: Boolean,
    val tabType: AllRankListActivity.RankListType,
    val isDefault: Boolean,
    val topBgImgUrl: String,
    val subTabs: List<AllRankListSubTabVM>,
    val ruleDesc: String?,
    val useRecommendRankingApi: Boolean
): Parcelable

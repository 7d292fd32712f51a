/*
 * Holds the display-ready values for one rank row: RankListViewModel.update builds one from each
 * RankListItem, and the row's view calls onClick when tapped.
 */
package com.jz.jzdj.ui.activity.rank.model

import android.graphics.drawable.Drawable
import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * viewModel class.
 */
class RankItemVm(
    val rank: Int,
    val index: String,
    val rankIcon: Drawable?,
    val cover: String,
    val title: String,
    val tags: List<String>,
    val description: String,
    val hot: String,
    val onClick: View.OnClickListener,
    val isShowAiIcon: Boolean?
) {


    val exposeHelper = ExposeEventHelper {
    }
}

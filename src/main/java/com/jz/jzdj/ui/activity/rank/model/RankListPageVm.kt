/*
 * Page-level state bound to the rank layout: RankListViewModel.update fills updateTimeText and
 * itemList, and onClick emits the stored page so the rules dialog can open.
 */
package com.jz.jzdj.ui.activity.rank.model

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * viewModel class.
 */
class RankListPageVm(
    val onClick: View.OnClickListener
) {

    val updateTimeText = MutableLiveData<String>()

    val itemList = MutableLiveData<List<RankItemVm>?>()

    val exposeHelper = ExposeEventHelper {
    }
}

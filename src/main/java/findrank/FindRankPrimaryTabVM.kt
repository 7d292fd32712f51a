/*
 * Pairs a rank tab with an observable selection flag that starts out false.
 */
package findrank

import androidx.lifecycle.MutableLiveData

import com.jz.jzdj.theatertab.model.AllRankListTabVM

data class FindRankPrimaryTabVM(
    val tabVm: AllRankListTabVM,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
)

package app.theater.model

import androidx.lifecycle.MutableLiveData

// 统一的状态类
class AllRankListState {
    /**
     * Both texts start unset; loading starts false and progress at 0f.
     */
    val titleText = MutableLiveData<String?>()
    val subTitleText = MutableLiveData<String?>()
    val isLoading = MutableLiveData(false)
    val progress = MutableLiveData(0f)

    /** One checked state every sub tab of the host shares (they are assigned this same LiveData). */
    val checkedLiveData = MutableLiveData(false)
}

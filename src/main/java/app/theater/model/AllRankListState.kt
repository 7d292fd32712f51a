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
}

package com.jz.jzdj.setting.interest

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.api.UserApi
import app.interest.vm.InterestCateTitleVM
import app.interest.vm.InterestCateVM
import app.interest.vm.InterestGenderItemVM
import app.interest.vm.InterestGenderTitleVM
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.launch

/**
 * The interest setting page: the channel (gender) and interest choices with the user's current
 * picks, which picks changed, and saving them.
 */
class MineInterestSettingVM : BaseViewModel() {

    /** True once the picks differ from the ones loaded. */
    val isChanged = MutableLiveData(false)

    /** The list items: channel title and channels first (when offered), then interest title and interests. */
    val viewState = MutableLiveData<List<Any>>()

    /** Loading, then success or failure of a save. */
    val saveState = MutableLiveData<Resource<Any>>()

    /** Ids of the picked channels, in list order. */
    var selectedIds: List<String>? = null
        private set

    /** Ids of the picked interests, in list order. */
    var selectedTags: List<String>? = null
        private set

    private var loadedIds: List<String> = emptyList()
    private var loadedTags: List<String> = emptyList()

    fun loadData() {
        rxHttpRequest {
            onRequest = {
                val bean = ApiService.getInterestList().await()
                val items = ArrayList<Any>()
                val channels = bean.sexChannelSetting?.sexChannelList
                if (!channels.isNullOrEmpty()) {
                    items.add(InterestGenderTitleVM(bean.sexChannelSetting?.channelTitle ?: "频道"))
                    channels.forEach {
                        items.add(InterestGenderItemVM(it.id ?: "", it.name ?: "", it.sex, it.selected))
                    }
                }
                // Interests with a blank id or name are left out; the index counts the ones shown.
                val interests = bean.list.orEmpty().filter { !it.id.isNullOrBlank() && !it.name.isNullOrBlank() }
                if (interests.isNotEmpty()) {
                    items.add(InterestCateTitleVM())
                    interests.forEachIndexed { index, it ->
                        items.add(InterestCateVM(index, it.id!!, it.name!!, it.selected))
                    }
                }
                viewState.value = items
                toggleGender(true)
                toggleInterest(true)
            }
            loadingType = 2
        }
    }

    /**
     * Reads the channel picks from the items again. [initial] is true for the picks just loaded:
     * they become the ones a change is measured against.
     */
    fun toggleGender(initial: Boolean) {
        val ids = viewState.value.orEmpty().filterIsInstance<InterestGenderItemVM>()
            .filter { it.selectedData.value == true }.map { it.id }
        selectedIds = ids
        if (initial) loadedIds = ids
        updateChanged()
    }

    /** Same as [toggleGender] for the interests. */
    fun toggleInterest(initial: Boolean) {
        val ids = viewState.value.orEmpty().filterIsInstance<InterestCateVM>()
            .filter { it.selectedData.value == true }.map { it.id }
        selectedTags = ids
        if (initial) loadedTags = ids
        updateChanged()
    }

    private fun updateChanged() {
        isChanged.value = selectedIds.orEmpty() != loadedIds || selectedTags.orEmpty() != loadedTags
    }

    /** Saves the current picks; [saveState] follows the request. */
    fun saveInterest() {
        saveState.value = Resource.loading()
        viewModelScope.launch {
            saveState.value = try {
                val result = UserApi.saveUserPreference(selectedIds, selectedTags).await()
                loadedIds = selectedIds.orEmpty()
                loadedTags = selectedTags.orEmpty()
                updateChanged()
                Resource.success(result)
            } catch (e: Exception) {
                Resource.fail(msg = e.message)
            }
        }
    }

    @Keep
    data class StatIdsBean(
        val gender: List<String>,
        val interest: List<String>
    )
}

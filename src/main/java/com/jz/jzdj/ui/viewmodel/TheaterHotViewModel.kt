package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

/**
 * The hot-drama list page: loads one page of hot dramas at a time.
 */
class TheaterHotViewModel : BaseViewModel() {

    /**
     * Loads page [page] (1-based, 20 a page); the result arrives in the returned LiveData.
     */
    fun getHotList(page: Int): MutableLiveData<TheaterHotBigBean> {
        val pageSize = 20
        return rxHttpRequestCallBack<TheaterHotBigBean> {
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.getTheaterHot(page, pageSize).await()
            }
            loadingType = if (page == 1) 1 else 0
            requestCode = "theater/hot"
        }
    }
}

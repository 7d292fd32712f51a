package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import detail.TheaterDetailData
import model.order.PlayletContainer

/**
 * The drama detail page: the drama with its chapters and section tabs, the dramas recommended
 * beside it, and the user's appointment for it (booked or not) with the result of booking.
 */
class TheaterDetailViewModel : BaseViewModel() {

    @JvmField
    val detailLiveData = MutableLiveData<PlayletContainer>()

    @JvmField
    val recommendLiveData = MutableLiveData<Resource<List<TheaterBean>>>()

    @JvmField
    val appointmentData = MutableLiveData<AppointmentBean>()

    @JvmField
    val bookLiveData = MutableLiveData<Resource<String>>()

    /** The loaded detail as the page shows it: the drama, its chapters and its section tabs. */
    val theaterData: LiveData<TheaterDetailData> = detailLiveData.map {
        TheaterDetailData(it.data, it.chapters, it.tabs)
    }

    /** The recommended dramas of the last successful load; a failed load posts nothing. */
    val recommendData: LiveData<List<TheaterBean>> = MediatorLiveData<List<TheaterBean>>().apply {
        addSource(recommendLiveData) { res ->
            if (res is Resource.Success) {
                value = res.data ?: emptyList()
            }
        }
    }

    /**
     * The appointment after a booking request: on success the booked state flips (booked or
     * cancelled, with the count following); on failure the unchanged appointment comes back.
     */
    val appointmentResult: LiveData<AppointmentBean> = MediatorLiveData<AppointmentBean>().apply {
        addSource(bookLiveData) { res ->
            val bean = appointmentData.value ?: return@addSource
            if (res is Resource.Success) {
                if (bean.isBooked()) bean.unBook() else bean.book()
            }
            value = bean
        }
    }

    /** The drama on show, once its detail has loaded. */
    fun getTheaterBean(): TheaterBean? = detailLiveData.value?.data

    /** Loads the drama [theaterParentId], then the dramas recommended beside it. */
    fun loadDetail(theaterParentId: Int) {
        rxHttpRequest(LoadDetailDsl(theaterParentId, this))
    }

    /** Loads the recommended dramas, the next batch after [pageLastId] when given. */
    fun loadRecommend(theaterParentId: Int, pageLastId: Int?) {
        rxHttpRequest(LoadRecommendDsl(theaterParentId, pageLastId, this))
    }

    /** Loads whether the user booked the drama [theaterParentId]. */
    fun loadAppointment(theaterParentId: Int) {
        rxHttpRequest(LoadAppointmentDsl(theaterParentId, this))
    }

    /** Books (or cancels the booking of) the drama [theaterParentId]; the result goes to [bookLiveData]. */
    fun bookTheater(theaterParentId: Int) {
        rxHttpRequest(DoBookDsl(theaterParentId, this))
    }
}

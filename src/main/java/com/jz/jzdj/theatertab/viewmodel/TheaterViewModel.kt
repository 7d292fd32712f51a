/*
 * Holds the theater tab page's UI state as LiveData and fills it from network requests and the
 * last-play helper. The page reads these fields and calls the load methods; each request body
 * writes its results straight into the matching LiveData. loadTabAndPageData fetches the tab
 * config and the home page positions at the same time, then sets the operate slots, their
 * visibility and the search hot words. The VIP gift methods check for a gift tip and claim gifts,
 * and checkLastPlayInfo decides whether the bottom last-play card is shown. tabIndexLiveData is
 * watched forever through one observer, and that observer is removed again in onCleared.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.theatertab.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.api.SignInApi
import app.delegate.FlagDelegate
import app.log2.ErrorMessage
import rxhttp.toAwait
import app.network.convert.TypeUtils
import parser.ParserWrapper
import http.HttpRequest
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.app.player.lastplay.LastPlayInfo
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async

class TheaterViewModel: BaseViewModel(){
    val searchHotWords = MutableLiveData<List<SearchHotWordVM>>()
    val tabsConfig = MutableLiveData<TheaterTabsConfigBean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Unit>()
    /**
     * Starts at 0 and is then only written by tabIndexObserver, so it mirrors tabIndexLiveData.
     */
    val selectedTabIndex = MutableLiveData(0)
    val lastPlayInfo = MutableLiveData<LastPlayInfo>()
    val showBackToTopBtn = MutableLiveData(false)
    val moreTabArrowVisible = MutableLiveData(false)
    /** Grows by one on every scroll-state change of the current sub list, so each change is seen. */
    val refreshing = MutableLiveData<Int>()
    /** Vertical scroll offset of the current sub list, 0 at its top. */
    val totalCount = MutableLiveData<Int>()
    /** The state of the tab and page request (loadTabAndPageData). */
    val loading = MutableLiveData<OnlyStatus>()
    /**
     * The delegate's callback writes each value it is given into showBackToTopBtn, so assigning
     * mShowBackToTopBtn reaches the page's observers.
     */
    private val backToTopDelegate = FlagDelegate(false){
        showBackToTopBtn.value = it
    }
    var mShowBackToTopBtn: Boolean by backToTopDelegate
    private val tabIndexObserver = Observer<Int> { value ->
        selectedTabIndex.value = value
    }
    /**
     * observeForever has no lifecycle owner, so the observer stays attached until onCleared
     * removes it.
     */
    val tabIndexLiveData = MutableLiveData(0).apply {
        observeForever(tabIndexObserver)
    }
    private val showMoreTabArrowDelegate = FlagDelegate(false){
        moreTabArrowVisible.value = it
    }
    var showMoreTabArrow : Boolean by showMoreTabArrowDelegate
    val bottomViewVisible = MutableLiveData<Boolean>(false)
    val jumpEvent = MutableLiveData<Pair<String, Any?>>()

    /** TRUE asks the page to open login (the theater page's login prompt). */
    val loginEvent = MutableLiveData<Boolean>()

    /** A last-played drama the page should offer again in its bottom card. */
    val lastPlayAction = MutableLiveData<LastPlayInfo>()
    val vipGiftsTip = MutableLiveData<VipGiftsTip>()
    val vipReceiveResult = MutableLiveData<Any>()

    /**
     * Operate item shown at the top-right position
     */
    val topRightOperate = MutableLiveData<TheaterOperateItemData>()

    /**
     * Operate item shown at the floating (suspension) position
     */
    val suspensionOperate = MutableLiveData<TheaterOperateItemData>()
    val topRightVisible = MutableLiveData<Boolean>()
    val suspensionVisible = MutableLiveData(false)
    val vipEntryVisible = MutableLiveData(false)
    /** Sends the page to the player for this last-played drama; [source] names the card clicked. */
    private fun LastPlayInfo.executeJump(source: String) {
        jumpEvent.value = Pair("to_player", this)
    }

    /**
     * Waits 500 ms, then asks LastPlayHelper for a target. A "bottom_view" result shows the card
     * and clears the stored background time. Any other result hides the card.
     */
    fun checkLastPlayInfo() {
        viewModelScope.launch {
            delay(500L)
            LastPlayHelper.checkLastPlay {
                val (url, info) = it
                if (url == "bottom_view") {
                    bottomViewVisible.value = true
                    LastPlayHelper.clearBackgroundTime()
                    // Listeners are attached only when onInfoClick is still null, so an info
                    // object that already has listeners keeps them. Both handlers read
                    // lastPlayInfo.value when clicked, not the captured info, so they act on
                    // whatever card is shown at that moment.
                    if (info.onInfoClick == null) {
                        info.onInfoClick = View.OnClickListener {
                            lastPlayInfo.value?.apply {
                                TheaterDataStat.bottomCardClick(
                                    "$theaterId-$dramaId",
                                    "底部横幅卡片"
                                )
                                executeJump(url)
                            }
                        }
                        info.onCloseClick = View.OnClickListener {
                            bottomViewVisible.value = false
                            lastPlayInfo.value?.apply {
                                TheaterDataStat.bottomCardBig("close", "$theaterId-$dramaId", "底部横幅卡片")
                            }
                        }
                    }
                    lastPlayInfo.value = info
                } else {
                    bottomViewVisible.value = false
                }
            }
        }
    }

    fun checkVipGifts() {
        // Nothing is requested unless the gift period is active and the rule is hit.
        if (!(VipGiftsReceiver.inGiftPeriod && VipGiftsReceiver.ruleHit)) {
            return
        }
        rxHttpRequest {
            onRequest = {
                val type = typeOf<VipGiftsTip>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<VipGiftsTip>(actualType)
                HttpRequest.get("v1/vip_present/check_and_info")
                    .toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await().let {
                    // Only a checkResult of 1 publishes the tip. Any other value leaves
                    // vipGiftsTip unchanged.
                    if (it.checkResult == 1){
                        vipGiftsTip.value = it
                    }
                }
            }
        }
        // Runs right after the request block is set up in this same call, not from inside
        // onRequest.
        VipGiftsReceiver.endActivity()
    }

    /**
     * Bridges the callback-style request to a suspend call. The caller resumes with a success
     * Resource, or with fail(-1, message) when onError runs. If neither callback runs, the call
     * stays suspended until it is cancelled.
     */
    suspend fun getNewWelfare() = suspendCancellableCoroutine<Resource<DeliveryUserSignInData>> { continuation ->
        rxHttpRequest {
            onRequest = {
                continuation.resume(Resource.success(SignInApi.getNewUserPrize(1).await()))
            }
            onError = {
                continuation.resume(Resource.fail(-1,ErrorMessage.toMessage(it)))
            }
        }
    }

    /**
     * Sets loading to Loading first, then ends in Success or Error.
     */
    fun loadTabAndPageData() {
        loading.value = OnlyStatus.Loading
        rxHttpRequest {
            // Both requests are started with async before either is awaited, so they run
            // concurrently. tabsConfig is published before the positions result is awaited.
            onRequest  ={
                val tabConfigType = typeOf<TheaterTabsConfigBean>().javaType
                val tabConfigActualType = TypeUtils.getActualType(tabConfigType) ?: tabConfigType
                val tabConfigParser = ResParser<TheaterTabsConfigBean>(tabConfigActualType)
                val defferTabConfig = HttpRequest.get("cloud/v2/theater/classes")
                    .toAwait(if (tabConfigActualType != tabConfigType) ParserWrapper(tabConfigParser) else tabConfigParser)
                    .async(this)
                val defferPosition = TheaterRepository.getHomePageParts().async(this)
                tabsConfig.value = defferTabConfig.await()
                val data =  defferPosition.await()
                val hotWords = data.homePagePositionList
                if (hotWords != null) {
                    // The first item whose subType is "DisplayPositionClass_TopRight" fills the
                    // slot and shows it. If there is no such item, the slot is hidden. If
                    // homePagePositionList is null, both slots keep their previous visibility.
                    hotWords.list.firstOrNull { it.subType == "DisplayPositionClass_TopRight" }?.let {
                        topRightOperate.value = it
                        topRightVisible.value = true
                    } ?:let {
                        topRightVisible.value = false
                    }
                    hotWords.list.firstOrNull { it.subType == "DisplayPositionClass_Suspension" }?.let {
                        // Under the benchmark A/B condition a suspension item is found but still
                        // hidden, and suspensionOperate is not updated.
                        if (ABTestPresenter.isBenchmarkWithHg()){
                            suspensionVisible.value = false
                        }else {
                            suspensionOperate.value = it
                            suspensionVisible.value = true
                        }
                    } ?:let {
                        suspensionVisible.value = false
                    }
                }
                if (ConfigPresenter.isPersonalizeContentEnabled()){
                    // If hotWordsList is null, searchHotWords keeps its old value. If its inner
                    // list is null, an empty list is published.
                    data.hotWordsList?.let {
                        searchHotWords.value = it.list?.map { data ->
                            SearchHotWordVM(data.title, data.image, 0, 0, null)
                        } ?: emptyList()
                    }
                }else{
                    searchHotWords.value = emptyList()
                }
                loading.value = OnlyStatus.Success
            }
            loadingType = 2
            // A null error message becomes an empty string. Both operate slots are hidden and the
            // hot words are emptied, so no stale entries stay on screen.
            onError ={
                loading.value = OnlyStatus.Error(it.message ?: "")
                topRightVisible.value = false
                suspensionVisible.value = false
                searchHotWords.value = emptyList()
            }
        }
    }

    /**
     * vipReceiveResult holds either the parsed VipGiftsResult or, on error, the message from
     * ErrorMessage.toMessage. Observers must check which type they received.
     */
    fun receiveVipGifts() {
        rxHttpRequest {
            onRequest = {
                val type = typeOf<VipGiftsResult>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<VipGiftsResult>(actualType)
                vipReceiveResult.value = HttpRequest.get("v1/vip_present/receive_vip")
                    .toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await()
            }
            onError = {
                vipReceiveResult.value = ErrorMessage.toMessage(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the forever-observer added when tabIndexLiveData was created.
        tabIndexLiveData.removeObserver(tabIndexObserver)
    }
}

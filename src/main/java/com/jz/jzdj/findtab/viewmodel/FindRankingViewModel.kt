/*
 * Fetches the ranking tab configuration and publishes it for the ranking page. loadTabs parses the
 * response into AllRankListTabsConfigBean, posts its rank rule description to titleLiveData, turns
 * each entry with a known rank list type into an AllRankListTabVM with its sub-tabs, and posts the
 * list to tabsLiveData. Separately, each write to appBarCollapsed is copied into
 * appBarState.isLoading.
 */
package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabsConfigBean
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.network.convert.TypeUtils
import rxhttp.toAwait
import delegate.callbackObservable
import parser.ParserWrapper
import request.HttpRequest
import app.theater.model.AllRankListState
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FindRankingViewModel : BaseViewModel() {

    /**
     * Shared state whose isLoading value follows appBarCollapsed below.
     */
    val appBarState = AllRankListState()

    var appBarCollapsedOld = 0

    /** How many rank tabs the page's indicator shows (the fragment's getCount). */
    var count = 0

    /**
     * Replaced as a whole after each successful loadTabs.
     */
    val tabsLiveData = MutableLiveData<List<AllRankListTabVM>>()
    val titleLiveData = MutableLiveData<String>()
    // Setting appBarCollapsed also updates appBarState.isLoading.
    var appBarCollapsed: Boolean by callbackObservable(false) { newValue ->
        appBarState.isLoading.value = newValue
    }

    /**
     * The opt-in is needed for typeOf(...).javaType.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadTabs() {
        rxHttpRequest {
            // The parser is built from the reflected Java type of the bean. When TypeUtils gives a
            // different actual type, the parser is wrapped in ParserWrapper; otherwise it is used
            // as is. The awaited result is then cast back to the bean.
            onRequest = {
                val type = typeOf<AllRankListTabsConfigBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                val config = HttpRequest.get("v1/recommend_ranking/list")
                    .toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                    .await() as AllRankListTabsConfigBean
                titleLiveData.value = config.rankRuleDesc
                val tabs = mutableListOf<AllRankListTabVM>()
                for (bean in config.list) {
                    // Entries whose kindType matches no RankListType are skipped, so tabs can be
                    // shorter than config.list. This local type shadows the reflected type above.
                    val type = AllRankListActivity.RankListType.values()
                        .firstOrNull { it.type == bean.kindType } ?: continue
                    // Missing names and background images become empty strings, and isHot holds
                    // only for kind 1. A null generalClass gives no sub-tabs. Every tab is set to
                    // use the recommend ranking API.
                    tabs.add(
                        AllRankListTabVM(
                            id = bean.id,
                            title = bean.name ?: "",
                            isHot = bean.kind == 1,
                            tabType = type,
                            isDefault = bean.isDefaultSelection,
                            topBgImgUrl = bean.topBackgroundImage ?: "",
                            subTabs = bean.generalClass?.map { sub ->
                                AllRankListSubTabVM(
                                    id = sub.secondId,
                                    title = sub.secondName ?: "",
                                    isDefault = sub.isDefaultSelection
                                )
                            } ?: emptyList(),
                            ruleDesc = bean.ruleDetailDesc,
                            useRecommendRankingApi = true
                        )
                    )
                }
                tabsLiveData.value = tabs
            }
            loadingType = 2
        }
    }
}

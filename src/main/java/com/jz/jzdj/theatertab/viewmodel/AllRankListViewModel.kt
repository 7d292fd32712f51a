/*
 * Fetches the ranking tab configuration, turns each returned tab into an AllRankListTabVM and
 * publishes the list through tabs and the rule description through title. The app bar's collapsed
 * flag lives in a delegated property that copies each change into the shared AllRankListState.
 * Until loadTabs is called, tabs and title hold no value.
 */
package com.jz.jzdj.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.theatertab.model.AllRankListSubTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTabsConfigBean
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.toAwait
import delegate.observableProperty
import http.HttpRequest
import parser.ParserWrapper as WrapperParser
import app.theater.model.AllRankListState
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AllRankListViewModel : BaseViewModel() {
    val appBarState = AllRankListState()
    val tabs = MutableLiveData<List<AllRankListTabVM>>()
    var currentTabIndex = 0
    val title = MutableLiveData<String>()

    /**
     * Each assignment passes the new value on to appBarState.isLoading, so observers of that state
     * follow the collapsed flag.
     */
    var appBarCollapsed by observableProperty(false) {
        appBarState.isLoading.value = it
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadTabs() {
        // The request, the parsing and the mapping all run in onRequest, so title and tabs are set
        // only after the awaited response has been parsed into AllRankListTabsConfigBean.
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest
                    .get("cloud/v1/first_level_ranking/list")
                // Parse with the actual response type, wrapping the parser when it differs from the declared one
                val type = typeOf<AllRankListTabsConfigBean>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<AllRankListTabsConfigBean>(actualType)
                val response = request
                    .toAwait(if (actualType != type) WrapperParser(parser) else parser)
                    .await() as AllRankListTabsConfigBean

                title.value = response.rankRuleDesc
                val list = ArrayList<AllRankListTabVM>()
                response.list.forEach { tabBean ->
                    val type = AllRankListActivity.RankListType.values().firstOrNull { el ->
                        el.type == tabBean.kindType
                    }
                    // A tab whose kindType matches no RankListType is dropped, so the published
                    // list can be shorter than response.list, and the tabs that remain keep their
                    // order. Null names and images become empty strings, a null generalClass gives
                    // no sub-tabs, and isHot is true only when kind equals 1.
                    type?.let {
                        list.add(
                            AllRankListTabVM(
                                id = tabBean.id,
                                title = tabBean.name ?: "",
                                isHot = tabBean.kind == 1,
                                tabType = it,
                                isDefault = tabBean.isDefaultSelection,
                                topBgImgUrl = tabBean.topBackgroundImage ?: "",
                                subTabs = tabBean.generalClass?.map { classBean ->
                                    AllRankListSubTabVM(
                                        id = classBean.secondId,
                                        title = classBean.secondName ?: "",
                                        isDefault = classBean.isDefaultSelection
                                    )
                                } ?: emptyList(),
                                ruleDesc = tabBean.ruleDetailDesc,
                                false,
                            )
                        )
                    }
                }
                tabs.value = list
            }
            loadingType = 2
        }
    }
}

/*
 * Shelf tab of the theater screen. It turns off auto refresh, reports page type 0, and sends a
 * page-view event each time it resumes.
 */
package com.jz.jzdj.theatertab.view

import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentTheaterBookBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.baseUI.BaseViewModel
import app.log.PageSourceTracker

class TheaterBookFragment :
    TheaterSubBaseFragment<BaseViewModel, FragmentTheaterBookBinding>(R.layout.fragment_theater_book) {

    //是否支持自动刷新数据
    override fun isAutoRefreshEnabled(): Boolean {
        // The base onResume copies this false into the shared isEmpty value.
        return false
    }

    override fun getPageType(): Int {
        // Written to the shared tabIndexLiveData by the base onResume.
        return 0
    }

    override fun resetState() {
        // Clears the shared refreshing flag, which the base class observes.
        getTheaterViewModel().isRefreshing.value = false
    }

    override fun initView() {

    }

    override fun onResume() {
        // Runs the base update of the shared tab state before the page-view event is reported.
        super.onResume()
        // 书架页面曝光
        PageSourceTracker.getPageSource("").let { pageSource ->
            EventTracker.report(
                "page_theater_book-page_view",
                pageSource,
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue("page_view", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }
        }
    }

}

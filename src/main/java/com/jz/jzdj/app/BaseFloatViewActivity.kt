/*
 * Extends BaseActivity with a floating view whose visibility is driven by a LiveData shared
 * through the companion object. Each instance adds its preload listener to
 * ConfigHolder.pendingItems in initView and removes it in onDestroy. When the item preload
 * succeeds, the listener posts false to floatVisibility and removes itself, and initObserver hands
 * that LiveData to a LiveDataObserver bound to this activity.
 */
package com.jz.jzdj.app

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import app.preload.ConfigHolder
import app.listener.LiveDataObserver

abstract class BaseFloatViewActivity<VM : BaseViewModel, VB : ViewDataBinding>(
    layoutId: Int,
) : BaseActivity<VM, VB>(layoutId) {

    companion object {
        /**
         * Held in the companion object, so one value is shared by all instances and a post from
         * any listener reaches every observing activity.
         */
        var floatVisibility = MutableLiveData<Boolean>()
    }

    private val coinProgressMap = mapOf(
        "page_preferred_theater" to (3 to "page_preferred_theater_click_coin_progress"),
        "page_ai_theater" to (3 to "page_ai_theater_click_coin_progress"),
        "page_rank" to (9 to "page_rank_click_coin_progress"),
        "page_drama_detail" to (4 to "page_drama_detail_click_coin_progress"),
        "theater_collection_feed" to (5 to "theater_collection_feed-coin_progress"),
    )

    private val listener = object : ConfigItemPreloadListener {
        override val subscribeKeys: List<StickyKey>
            get() = listOf(PreloadStickyKey.ItemPreload)

        override fun onPreloadSuccess(key: StickyKey, data: Any) {
            floatVisibility.postValue(false)
            // Removes itself after the first success, so later preload results no longer reach it.
            ConfigHolder.pendingItems.remove(this)
        }

        override fun onPreloadFailure(key: StickyKey, errorMsg: String?) {

        }
    }

    override fun initView() {
        ConfigHolder.pendingItems.add(listener)

    }

    override fun initObserver() {
        super.initObserver()
        // Observing with this activity as owner stops delivery once the activity is destroyed.
        floatVisibility.observe(this, LiveDataObserver(0, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        ConfigHolder.pendingItems.remove(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}

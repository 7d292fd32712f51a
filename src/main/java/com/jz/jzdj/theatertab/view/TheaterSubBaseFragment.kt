/*
 * Base for tabs hosted inside TheaterFragment. All sibling tabs share one TheaterViewModel scoped
 * to that parent, so they read and write the same refreshing, empty and tab-index values. Each
 * subclass supplies its auto-refresh flag and page type, and onResume pushes both into that shared
 * model.
 */
package com.jz.jzdj.theatertab.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.app.player.barrage.compat.ObserverDispatcher
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel

/**
 * 剧场 Tab 基类
 */
abstract class TheaterSubBaseFragment<VM : BaseViewModel, VB : ViewDataBinding>(
    layoutRes: Int
) : BaseFragment<VM, VB>(layoutRes) {

    companion object

    /**
     * The tab must be a child of TheaterFragment; otherwise the cast fails the first time the
     * model is accessed.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(parentFragment as TheaterFragment).get(TheaterViewModel::class.java)
    }

    //是否支持自动刷新数据
    abstract fun isAutoRefreshEnabled(): Boolean

    abstract fun getPageType(): Int

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        getTheaterViewModel().isRefreshing.observe(
            viewLifecycleOwner,
            ObserverDispatcher(3, this)
        )
    }

    //重置状态
    abstract fun resetState()

    fun getTheaterViewModel(): TheaterViewModel {
        return parentViewModel
    }


    override fun onResume() {
        super.onResume()
        // 更新TabIndex状态
        getTheaterViewModel().isEmpty.value = isAutoRefreshEnabled()
        // Resuming a tab makes it the current one; the last tab to resume decides the shared tab
        // index.
        getTheaterViewModel().tabIndexLiveData.value = getPageType()
    }

    /**
     * viewLifecycleOwner throws when no view exists, so this should only be called between view
     * creation and view destruction.
     */
    fun isResumedState(): Boolean {
        return viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }
}

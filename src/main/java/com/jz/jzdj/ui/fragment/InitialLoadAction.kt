/*
 * Starts the first data load through the view model's theaterHot.
 */
package com.jz.jzdj.ui.fragment

/**
 * 触发初始数据加载。
 */
internal class InitialLoadAction(
    private val fragment: HotVideoListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.theaterHot()
    }
}

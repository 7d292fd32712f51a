/*
 * Shows the search home page inside a status view that switches between loading, error and success
 * states. initView sets up the view's background, its default page and a retry hook, and the three
 * show*Ui overrides pass the base class's state on to that view.
 */
package com.jz.jzdj.search.view

import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentSimpleSearchHomeBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchHomeViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import status.backgroundRes
import status.onRetry
import status.initDefault as setDefaultPage

class SimpleSearchHomeFragment
    : BaseBasicFragment<SimpleSearchHomeViewModel, FragmentSimpleSearchHomeBinding>(R.layout.fragment_simple_search_home) {

    override fun initView() {
        val statusView = binding.statusView
        statusView.backgroundRes(R.mipmap.bg_search_home_frame)
        statusView.setDefaultPage()
        statusView.onRetry {
        }
        // Gives the status config the page's scroll container.
        statusView.mStatusConfig.scrollView = binding.scrollRoot
    }

    override fun initData() {
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }
}

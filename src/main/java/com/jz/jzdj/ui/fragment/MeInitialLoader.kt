/*
 * Starts MeFragment's first load by asking its viewModel for home data and the history list. It
 * then launches sequentialDialog in the fragment's lifecycleScope, so the dialog chain is
 * cancelled when the fragment's lifecycle is destroyed.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MeInitialLoader(private val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadHomeData()
        fragment.viewModel.getHistoryList()
        fragment.lifecycleScope.launch {
            fragment.sequentialDialog()
        }
    }
}

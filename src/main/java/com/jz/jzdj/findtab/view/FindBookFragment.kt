/*
 * A book-recommendation page in the discovery tab, with no view setup of its own. On each resume
 * it sets the status/navigation bar color mode with true and reports a show event whose label
 * comes from getLabel, with that same label stored under the page value.
 */
package com.jz.jzdj.findtab.view

import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentFindBookBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel
import app.listener.EnabledCheck
import app.observers.StatusBarModeProvider

class FindBookFragment : BaseFragment<BaseViewModel, FragmentFindBookBinding>(R.layout.fragment_find_book),
    EnabledCheck,
    StatusBarModeProvider {

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {

    }

    /**
     * This returns false, yet onResume passes true to setStatusBarNavColorMode; the two settings
     * are chosen separately.
     */
    override val isStatusBarDark: Boolean get() = false

    override fun getLabel(): String =
        "page_discovery_book"

    /**
     * The EnabledCheck answer is a constant false.
     */
    override fun isEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
        // 书籍推荐页曝光上报
        EventTracker.report("page_discovery_book-page_view", getLabel(), ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            putValue(getLabel(), "page")
        }
    }


}

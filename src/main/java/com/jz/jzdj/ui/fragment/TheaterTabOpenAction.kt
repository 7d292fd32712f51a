/*
 * An action that opens the main screen's theater tab through the router, using the fragment's
 * activity. It does nothing when the fragment has no activity.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

class TheaterTabOpenAction(
    private val fragment: VideoFragment
): ()->Unit {

    override fun invoke() {
        val videoFragment = fragment
        videoFragment.activity?.let { activity ->
            RouterJump.toMainTab(
                activity,
                MainActivity.MainTab.PAGE_THEATER.type
            )
        }
    }

}

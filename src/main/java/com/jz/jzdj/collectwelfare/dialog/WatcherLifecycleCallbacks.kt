/*
 * Reports a shown dialog when any DialogFragment resumes in a manager this is registered with;
 * notifyShown ignores repeats.
 */
package com.jz.jzdj.collectwelfare.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class WatcherLifecycleCallbacks(
    private val watcher: CollectWelfareDialogProbe.Watcher
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f is DialogFragment) {
            watcher.notifyShown()
        }
    }
}

/*
 * Forwards lifecycle events to a tracker: resume and pause run checkExposure again, which reads
 * the new RESUMED state, and destroy detaches the tracker.
 */
package com.jz.jzdj.collectwelfare.state

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ExposeLifecycleObserver(private val tracker: CollectWelfareExposeTracker) :
    DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // 返回前台等同于可见状态变化，立即按实际可见比例刷新曝光机。
        tracker.checkExposure(null)
    }

    override fun onPause(owner: LifecycleOwner) {
        // 进入后台后按当前生命周期重新计算可见状态。
        tracker.checkExposure(null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // detach also removes this observer from the lifecycle.
        tracker.detach()
    }
}

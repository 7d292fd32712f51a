/*
 * Keeps the swipe guide animation in step with its lifecycle owner, resuming it on resume and
 * pausing it on pause. It has no effect until it is added to a lifecycle.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.databinding.DialogSwipeLeftBinding

internal class AiVideoFragmentSwipeGuideAnimObserver(
    private val binding: DialogSwipeLeftBinding
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        binding.animationView.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.animationView.pauseAnimation()
    }
}

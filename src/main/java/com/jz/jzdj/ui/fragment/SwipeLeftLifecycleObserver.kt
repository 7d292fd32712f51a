/*
 * Ties the swipe-left dialog's animation to a lifecycle owner once registered. It pauses the
 * animation when the owner pauses and resumes it when the owner resumes.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.databinding.DialogSwipeLeftBinding

class SwipeLeftLifecycleObserver(val binding: DialogSwipeLeftBinding) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        binding.animationView.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.animationView.pauseAnimation()
    }
}

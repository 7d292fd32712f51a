/*
 * Lighter base activity for view-model screens: a final onCreate always queues a frame callback
 * before creation, each resume records the page source, and the view-model id and label are fixed
 * for every subclass.
 */
package com.jz.jzdj.app

import android.os.Bundle
import android.view.Choreographer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import app.misc.Labeled
import app.log.PageSourceTracker
import app.listener.BaseBasicActivityFrameCallback

abstract class BaseBasicActivity<VM : BaseViewModel, V : ViewDataBinding>(
    layoutId: Int,
) : BaseViewModelActivity<VM, V>(layoutId), Labeled {

    private var firstResume = true

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    /**
     * Final, so no subclass can skip queuing the frame callback, which happens before
     * super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        Choreographer.getInstance()
            .postFrameCallback(BaseBasicActivityFrameCallback(this))
        super.onCreate(savedInstanceState)
    }

    final override fun setViewModelID(): Int = 19

    /**
     * Fixed to "not set" and final, so no subclass can supply its own label.
     */
    final override fun getLabel(): String = "not set"

    override fun onResume() {
        PageSourceTracker.addPageSource(this)
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

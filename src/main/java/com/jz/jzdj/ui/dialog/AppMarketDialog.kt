/*
 * Presents a centred, non-cancelable rating prompt with three exits: feedback, go to market and
 * close. Each exit forwards the choice to an optional AppMarketCallback and then dismisses the
 * dialog. The feedback button, the market button and every showing also report a tracking event.
 * The extras builder for that event adds an action value and page data through
 * putPageAndElementType.
 */
package com.jz.jzdj.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogAppMarketBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker
import unnamed.ReportHelper.addPageInfo as putPageAndElementType
import viewext.setClickListener

class AppMarketDialog(context: Activity) : Dialog(context, R.style.MyDialog) {
    interface AppMarketCallback {
        fun onClose()

        fun onGoToMarket()

        fun onFeedback()
    }

    /**
     * The binding is declared without an initializer and assigned in the init block during
     * construction, so it is ready by the time onCreate calls setContentView.
     */
    private val binding: DialogAppMarketBinding

    /**
     * This may stay null, and then the buttons only dismiss.
     */
    var callback: AppMarketCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        window!!.attributes.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvFeed.setClickListener {
            // The lambda fills the event's extras with an action value of click, then page data
            // naming this popup.
            EventTracker.report("pop_score_ridicule-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, {
                putValue("click","action")
                putPageAndElementType("", this, "page", "pop_score_ridicule", "element_type")
            })
            // The callback runs before dismiss, so the dialog is still showing when the callback
            // sees it.
            callback?.onFeedback()
            dismiss()
        }
        binding.tvToMarket.setClickListener {
            EventTracker.report("pop_score_encourage-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, {
                putValue("click","action")
                putPageAndElementType("", this, "page", "pop_score_encourage", "element_type")
            })
            callback?.onGoToMarket()
            dismiss()
        }
        // Closing reports no event, unlike the other two buttons.
        binding.ivClose.setClickListener {
            callback?.onClose()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        EventTracker.report("pop_score-show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW, {
            putValue("show","action")
            putPageAndElementType("", this, "page", "pop_score", "element_type")
        })
    }


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_app_market,
            null,
            false
        )
    }
}

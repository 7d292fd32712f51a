/*
 * Guide dialog that asks the user to pin the recommended widget. It logs a page view on each
 * resume and a click event for each of its three buttons. The add button sets widgetAdded before
 * calling WidgetManager.requestPinWidgetToDesk, and PinWidgetCallbackReceiver later checks and
 * clears that flag. Every dismissal raises a persisted close count in onDismiss, while "don't
 * remind" fixes that count at -1.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogRecommendWidgetGuideBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.util.SPUtils
import dialogext.DialogFragmentHelper.setDialogWidthRatio
import ext.onClick

class RecommendWidgetGuideDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogRecommendWidgetGuideBinding.inflate(inflater, container, false)
        binding.ivClose.onClick {
            EventTracker.report("pub_widget_add_close_click", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue("", "page")
                putValue("pub_widget_add", "block")
            }
            dismiss()
        }
        binding.tvAdd.onClick {
            EventTracker.report("pub_widget_add_confirm_click", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue("", "page")
                putValue("pub_widget_add", "block")
            }
            dismiss()
            // The pin result arrives later as a broadcast, and the receiver reads this flag to
            // recognise the recommend request.
            widgetAdded = true
            val type = WidgetType.RECOMMEND.type
            WidgetManager.requestPinWidgetToDesk(type)
        }
        binding.tvDontRemind.onClick {
            EventTracker.report("pub_widget_add_cancel_click", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue("", "page")
                putValue("pub_widget_add", "block")
            }
            // Written before dismiss, so when onDismiss reads the count it finds -1 and keeps it
            // instead of incrementing.
            SPUtils.putGlobal(-1, "widget_recommend_guide_close_count")
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Counts dismissals unless the user opted out. A stored 2 becomes 3, an unset value
        // (default 0) becomes 1, and -1 stays -1.
        val oldCloseCount = SPUtils.getGlobal(0, "widget_recommend_guide_close_count")
        SPUtils.putGlobal(if (oldCloseCount == -1) -1 else oldCloseCount + 1, "widget_recommend_guide_close_count")
    }

    override fun onStart() {
        super.onStart()

        // 设置弹窗宽度比例
        setDialogWidthRatio(
            this,
            ratio = 0.744f,
        )
    }

    override fun onResume() {
        super.onResume()
        // Reported from onResume, so it fires again each time the dialog comes back to the
        // foreground.
        EventTracker.report("pub_widget_add_pv", "", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            putValue("", "page")
            putValue("pub_widget_add", "block")
        }
    }

    /**
     * These are process-wide flags shared with the pin receiver. They live only in memory and
     * reset when the process restarts.
     */
    companion object {
        //是否添加了推荐小组件的回调
        var widgetAdded: Boolean = false

        var guideShown = false
    }
}

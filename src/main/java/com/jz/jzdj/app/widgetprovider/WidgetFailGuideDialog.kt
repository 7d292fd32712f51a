/*
 * Shows a dialog that cannot be cancelled, after a widget fails to add, with a close button and a
 * link that routes to a learn-to-add H5 page. Each click and each resume reports an analytics
 * event; the reported value comes from the shared flag RecommendWidgetGuideDialog.widgetAdded. On
 * resume, the flag together with WidgetManager decides whether to close the dialog by itself and
 * show a coin-task toast. Dismissing the dialog always clears that flag.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ext.onClick
import com.jz.jzdj.databinding.DialogWidgetFailGuideBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.routerBy
import unnamed.ReportHelper
import util.ActivityUtils

class WidgetFailGuideDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Cancelling is turned off on the fragment as well, so the back key does not close it.
            // Together with the line above, only the two buttons close the dialog.
            this@WidgetFailGuideDialog.setCancelable(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWidgetFailGuideBinding.inflate(inflater, container, false)

        binding.ivClose.onClick {
            EventTracker.report(
                "pub_widget_add_help_close_click",
                "",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                ReportHelper.addPageInfo("", this, "page", "pub_widget_add", "block")
                // The mapping is inverted: widgetAdded true reports "0", and false reports "1".
                putValue(
                    if (RecommendWidgetGuideDialog.widgetAdded) "0" else "1",
                    "element_args_is_welfare"
                )
            }
            dismiss()
        }

        // 点击"点此学习添加"打开"小组件学习添加页面" H5
        binding.tvLearn.onClick {
            EventTracker.report(
                "pub_widget_add_help_check_click",
                "",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                ReportHelper.addPageInfo("", this, "page", "pub_widget_add", "block")
                putValue(
                    if (RecommendWidgetGuideDialog.widgetAdded) "0" else "1",
                    "element_args_is_welfare"
                )
            }
            // Dismissing runs onDismiss, which clears widgetAdded before the H5 page opens.
            dismiss()
            NetUrl.WIDGET_LEARN_TO_ADD.routerBy()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RecommendWidgetGuideDialog.widgetAdded = false
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the H5 page or another app reports
        // another page view.
        EventTracker.report(
            "pub_widget_add_help_pv",
            "",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            ReportHelper.addPageInfo("", this, "page", "pub_widget_add", "block")
            putValue(
                if (RecommendWidgetGuideDialog.widgetAdded) "0" else "1",
                "element_args_is_welfare"
            )
        }
        // 添加推荐小组件成功了之后，显示金币任务toast
        if (RecommendWidgetGuideDialog.widgetAdded && WidgetManager.isWidgetAdded(WidgetType.RECOMMEND)) {
            // This branch runs only when the flag is set and WidgetManager also finds the
            // RECOMMEND widget.
            RecommendWidgetGuideDialog.widgetAdded = false
            dismiss()
            WidgetManager.checkWidgetCoinTaskToast()
        }
    }

    override fun onStart() {
        super.onStart()
        // The ratio 744 / 1000f comes to 0.744, which is passed as the dialog's width ratio.
        ActivityUtils.setWidthRatio(this, 744 / 1000f)
    }
}

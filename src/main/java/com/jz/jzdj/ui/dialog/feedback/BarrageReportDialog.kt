/*
 * Shows a non-cancelable bottom sheet for reporting a barrage. The user picks one reason from a
 * three-column grid of tags and types a description. Tags come from BarrageReportViewModel.
 * Arguments supply the theater, episode and barrage content. Submit checks the input in order,
 * starts the report through the view model and logs a click event; the sheet closes only when
 * reportSubmitted emits true. The close button dismisses and logs its own event. The binding is
 * shared between the view callbacks and is null outside the view's lifetime. The selected reason
 * is shared by the grid's click handler and the submit handler.
 */
package com.jz.jzdj.ui.dialog.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.barrage.BarrageReportTextWatcher
import app.agreement.ViewClickHelper
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.databinding.BarrageReportItemLayoutBinding
import com.jz.jzdj.databinding.DialogBarrageReportBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.viewmodel.BarrageReportViewModel
import com.lib.common.ext.getColor
import com.lib.common.ext.showToast
import app.signin.model.BarrageReportItemVM
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.log.PageSourceTracker
import utils.dpToPxInt
import utils.getAppContext

/**
 * 弹幕举报弹窗
 */
class BarrageReportDialog : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView, so onViewCreated returns early if it
     * is already null.
     */
    private var binding: DialogBarrageReportBinding? = null
    /**
     * Scoped to this fragment and created on first access, which happens when onViewCreated loads
     * the tags.
     */
    private val viewModel: BarrageReportViewModel by lazy {
        ViewModelProvider(this).get(BarrageReportViewModel::class.java)
    }

    /** 当前选中的投诉原因 */
    private var selectedReason: BarrageReportItemVM? = null

    /** 弹窗关闭回调 */
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // With both flags off, neither a back press nor an outside tap closes the sheet, so only
        // the close button or a successful submit ends it.
        isCancelable = false
        // Pans the window instead of resizing it, so the focused input stays visible above the
        // keyboard.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (dialog is BottomSheetDialog) {
            // Opens fully expanded rather than at peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBarrageReportBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the close button and a successful submit.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding ?: return
        binding.c.background=BarrageInputHelper.multiLineBackground
        // ---- RecyclerView 配置 ----
        binding.d.apply {
            // Three spans; the item decoration below assumes the same count through position % 3.
            grid(spanCount = 3)
            setup {
                addType<BarrageReportItemVM>(R.layout.barrage_report_item_layout)
                onBind {
                    val listItem = getModel<BarrageReportItemVM>()
                    val itemBinding = getBinding<BarrageReportItemLayoutBinding>()
                    itemBinding.a.text = listItem.tag

                    // The checked flag lives on the model, so each rebind after notifyItemChanged
                    // redraws the tag in its current state.
                    if (listItem.isCheck) {
                        // 选中状态
                        itemBinding.a.setTextColor(getColor(R.color.color_danmu_tag_txt_checked))
                        itemBinding.a.background = ContextCompat.getDrawable(
                            getAppContext(),
                            R.drawable.bg_barrage_report_item_checked
                        )
                    } else {
                        // 未选中状态
                        itemBinding.a.setTextColor(Color.parseColor("#FF4D4D4D"))
                        itemBinding.a.background = ContextCompat.getDrawable(
                            getAppContext(),
                            R.drawable.bg_barrage_report_item
                        )
                    }

                    // Keeps a single selection by unchecking and rebinding the previous reason,
                    // then checking and rebinding this one. This relies on each model's index
                    // matching its adapter position. Example: if index 4 was selected and index 1
                    // is tapped, items 4 and 1 are both rebound. Tapping the selected item
                    // unchecks it and checks it again, so it stays selected.
                    ViewClickHelper.setOnClick(itemBinding.root) {
                        selectedReason?.isCheck = false
                        selectedReason?.index?.let { prevIdx ->
                            this@setup.notifyItemChanged(prevIdx)
                        }
                        listItem.isCheck = true
                        this@setup.notifyItemChanged(listItem.index)
                        selectedReason = listItem
                    }
                }
            }
        }

        // ---- RecyclerView 间距设置 ----
        binding.d.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 设置上下间距
                outRect.bottom = dpToPxInt(4)
                outRect.top = dpToPxInt(4)

                // 获取item在当前行的位置（0,1,2）
                val position = parent.getChildAdapterPosition(view)
                // Example: position 5 gives column 2, so only a left gap is set. Column 1 gets
                // gaps on both sides, so all three columns end up with equal total spacing. A
                // position of -1 gives -1 in Kotlin, matches no branch and gets no side gaps.
                val column = position % 3

                // 设置左右间距
                when (column) {
                    0 -> outRect.right = dpToPxInt(4)    // 仅右间距
                    1 -> {
                        outRect.left = dpToPxInt(4)       // 左右间距
                        outRect.right = dpToPxInt(4)
                    }

                    2 -> outRect.left = dpToPxInt(4)     // 仅左间距
                }
            }
        })

        // ---- 关闭按钮 ----
        ViewClickHelper.setOnClick(binding.b) {
            // Dismisses first; the event is logged only when arguments exist, and a missing key
            // logs 0 or an empty string.
            dismiss()
            val args = arguments
            if (args != null) {
                val parentId = args.getInt("key_theater_parent_id")
                val theaterId = args.getInt("key_theater_id")
                val bc = args.getString("key_theater_barrage_content")
                EventTracker.report(
                    "pop_whistle_blowing_edit_close_click", PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(theaterId, "theater_id")
                    putValue(parentId, "theater_parent_id")
                    putValue(bc ?: "", "bullet_screen")
                    putValue("bullet_screen", "element_type")
                }
            }
        }

        // ---- 提交按钮 ----
        ViewClickHelper.setOnClick(binding.a) {
            // Without arguments the tap does nothing, not even a toast.
            val args = arguments ?: return@setOnClick

            // getInt returns 0 for a missing key, so an absent parent id fails the parameter check
            // below.
            val barrageParentId = args.getInt("key_theater_parent_id")
            val barrageEpisodeId = args.getInt("key_theater_num")
            val barrageContent = args.getString("key_theater_barrage_content")
            val barrageTheaterId = args.getInt("key_theater_id")
            // 校验选择
            if (selectedReason == null) {
                "请选择投诉类型".showToast()
                return@setOnClick
            }

            // 校验内容
            val content = binding.c.text.toString()
            if (content.isEmpty()) {
                "请填写投诉内容".showToast()
                return@setOnClick
            }

            // 校验参数
            if (barrageParentId <= 0 || barrageContent.isNullOrEmpty()) {
                "参数无效请稍后再试！".showToast()
                return@setOnClick
            }
            // The sheet stays open after this call; it closes only when reportSubmitted later
            // emits true.
            viewModel.postBarrageReport(
                barrageParentId,
                content,
                barrageEpisodeId,
                selectedReason!!.id,
                barrageContent
            )
            // Logged as soon as the request is started, whatever its outcome.
            EventTracker.report(
                "pop_whistle_blowing_edit_submit_click", PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(barrageTheaterId, "theater_id")
                putValue(barrageParentId, "theater_parent_id")
                putValue(barrageContent, "bullet_screen")
                putValue("bullet_screen", "element_type")
            }

        }

        // ---- 输入框监听 ----
        binding.c.addTextChangedListener(
            BarrageReportTextWatcher(binding, this@BarrageReportDialog)
        )

        // ---- ViewModel ----
        viewModel.loadBarrageReportTags()
        // A false result keeps the sheet open so the user can retry. The tag list observed below
        // replaces the adapter's models wholesale, so any selection held in old models no longer
        // appears in the grid.
        viewModel.reportSubmitted.observe(this@BarrageReportDialog) { success ->
            if (success) {
                dismiss()
            }
        }

        // ---- 弹幕标签 ----
        viewModel.barrageReportTags.observe(this@BarrageReportDialog) { tags ->
            (binding.d.adapter as BindingAdapter).models = tags
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}

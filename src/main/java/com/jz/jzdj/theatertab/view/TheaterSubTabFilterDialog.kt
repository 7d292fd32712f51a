/*
 * Shows a bottom sheet with a four-column grid of category titles and selectable category items
 * taken from `items`, where the user can toggle items, reset them or confirm. Each item's
 * `isSelected` value is the only selection state, and it is shared by the item bindings, the reset
 * and confirm handlers and the confirm-label count. Confirm sets `submitted`, reports the chosen
 * ids, hands the selected items to `onSubmit` and then dismisses. Any other way of closing is
 * reported as a dismiss event in `onDismiss`. A page-view event is reported on each resume.
 */
package com.jz.jzdj.theatertab.view

import unnamed.ReportHelper as ReportOutline
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.agreement.ViewClickHelper
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBinding
import com.jz.jzdj.databinding.ItemTheaterSubTabInFilterDialogBinding
import com.jz.jzdj.databinding.ItemTheaterSubTabTitleInFilterDialogBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import app.theater.model.TheaterSecondaryCateTitleVM
import app.theater.model.TheaterSecondaryCateVM
import util.ActivityUtils

class TheaterSubTabFilterDialog : BaseBottomSheetDialogFragment() {

    /**
     * 点击确定时的回调，参数为选中的选项（点击重置不会回调）
     */
    var onSubmit: ((List<TheaterSecondaryCateVM>?) -> Unit)? = null
    private lateinit var binding: DialogTheaterSubTabFilterBinding
    /**
     * Mixed list of title and category models, passed as-is to the adapter as its models; it must
     * be assigned before the fragment is created, because `onCreate` dismisses when it is null or
     * empty.
     */
    var items: List<Any>? = null

    // 标记是否已点击确定，用于区分用户是主动关闭还是确认提交后关闭
    private var submitted = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back press and outside touches both close the sheet, and both go through
            // `onDismiss`, where they are reported as a dismiss because `submitted` is still
            // false.
            this@TheaterSubTabFilterDialog.isCancelable = true
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTheaterSubTabFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The confirm handler sets `submitted` before calling `dismiss()`, so a confirmed close is
        // not also reported as a dismiss.
        if (!submitted) {
            EventTracker.report("page_theater_second_class_filter_dismiss", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                ReportOutline.addPageInfo("", this, "page", "page_theater_second_class_filter", "block")
            }
        }
    }

    /**
     * This runs on every resume, so coming back to the sheet from the background reports another
     * page view.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.report("page_theater_second_class_filter_pv", "", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            ReportOutline.addPageInfo("", this, "page", "page_theater_second_class_filter", "block")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityUtils.register(this)
        // Peek height uses the same full ScreenUtils.getScreenHeight() value, so the sheet opens fully instead of partly
        // collapsed.
        ActivityUtils.getBehavior(this).peekHeight = ScreenUtils.getScreenHeight()

        // Cleared on each view creation so that a reused instance shown again starts out
        // unsubmitted.
        submitted = false

        ViewClickHelper.onClick(binding.ivClose){
            dismiss()
        }

        ViewClickHelper.onClick(binding.tvReset) {
            EventTracker.report("page_theater_second_class_filter_reset", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                ReportOutline.addPageInfo("", this, "page", "page_theater_second_class_filter", "block")
            }
            // Only category items are cleared; titles have no selection. Reset does not call
            // `onSubmit` and leaves the sheet open.
            items?.forEach {
                if (it is TheaterSecondaryCateVM) {
                    it.isSelected.value = false
                }
            }
            updateConfirmButton()
        }

        ViewClickHelper.onClick(binding.tvConfirm) {
            submitted = true
            // For example, [title, A selected, B, C selected] gives [A, C]; it is null only when
            // `items` is null.
            val submitList = items?.filterIsInstance<TheaterSecondaryCateVM>()?.filter { it.isSelected.value == true }
            EventTracker.report("page_theater_second_class_filter_submit", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                ReportOutline.addPageInfo("", this, "page", "page_theater_second_class_filter", "block")

                putValue("page_theater_second_class_filter_click", "element_type")
                // The ids are joined with commas, e.g. "3,7"; with nothing selected, or with null
                // `items`, the value is an empty string.
                putValue(submitList?.joinToString(",") { it.id.toString() } ?: "", "classification_id")
            }
            // With no selection, this passes an empty list rather than null, unless `items` is
            // null.
            onSubmit?.invoke(submitList)
            dismiss()
        }

        // 限制RecyclerView的最大高度为屏幕高度的56%
        val rv = binding.rv
        val layoutParams = rv.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // 56% of ScreenUtils.getScreenHeight(), e.g. 2000 → 1120 px; longer lists scroll inside the RecyclerView.
        layoutParams.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.56f).toInt()
        rv.layoutParams = layoutParams

        // The span sizes below (1 and 4) assume exactly these four columns, so that each title
        // fills a whole row.
        rv.grid(4)

        // 分类项占1格，标题占满一行
        (rv.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A position without a category model, including when the models are null,
                    // gets the full row.
                    return if (binding.rv.bindingAdapter.models?.get(position) is TheaterSecondaryCateVM) {
                        1
                    } else {
                        4
                    }
                }
            }

        rv.setup {
            addType<TheaterSecondaryCateVM>(R.layout.item_theater_sub_tab_in_filter_dialog)
            addType<TheaterSecondaryCateTitleVM>(R.layout.item_theater_sub_tab_title_in_filter_dialog)
            onBind {
                val model = getModelOrNull<Any>()
                if (model is TheaterSecondaryCateTitleVM) {
                    val binding =
                        getBinding<ItemTheaterSubTabTitleInFilterDialogBinding>()
                    binding.titleModel = model
                } else if (model is TheaterSecondaryCateVM) {
                    val binding =
                        getBinding<ItemTheaterSubTabInFilterDialogBinding>()
                    // Setting the lifecycle owner lets the item layout observe `isSelected` and
                    // update its look when it is toggled.
                    binding.lifecycleOwner = viewLifecycleOwner
                    binding.viewModel = model
                    // The click handler is set again on each bind, so it always toggles the model
                    // currently bound to this view.
                    ViewClickHelper.onClick(binding.root) {
                        // A null value counts as unselected, so the first tap selects the item.
                        model.isSelected.value =
                            !(model.isSelected.value
                                ?: false)
                        updateConfirmButton()
                    }
                }
            }
        }.models = items
        // Sets the label from any items that already arrive selected.
        updateConfirmButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (items.isNullOrEmpty()) {
            // This runs before the view is created, so an empty dialog is closed without ever
            // inflating its layout.
            dismissAllowingStateLoss()
        }
    }

    private fun updateConfirmButton() {
        // Counts only selected category items; with two selected the label becomes "确定(2)", and
        // with none it is plain "确定".
        val selectedCount = items?.filter { (it as? TheaterSecondaryCateVM)?.isSelected?.value == true }?.size ?: 0
        binding.confirmText = if (selectedCount == 0) {
            "确定"
        } else {
            "确定($selectedCount)"
        }
    }
}

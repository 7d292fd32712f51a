/*
 * Shows the sub-stages of the withdrawal tier held in the activity-scoped WithDrawalViewModel as a
 * three-column grid, with a title and a withdraw button. onCreateView inflates the binding and
 * onViewCreated builds the grid adapter; onStart runs after both, so it can fill the adapter,
 * title and button from viewModel.selectedMoneyInfo. Pressing the button only hands the tier and
 * selectedIndex to the onStageSelected callback, leaving the actual withdrawal to the host.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.data.response.WithDrawSubStageInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBinding
import com.jz.jzdj.databinding.WithdrawStageBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.lib.common.ext.showToast
import util.ActivityUtils
import utils.formatCentsDouble
import utils.invisible
import utils.setVisible
import utils.show
import viewext.click

class WithdrawStageDialog : BaseDialogFragment() {
    /**
     * Shared with the host activity, so selectedMoneyInfo must be set there before the dialog
     * starts; if it is null, the title and button keep their layout defaults.
     */
    private val viewModel: WithDrawalViewModel by activityViewModels()

    // Index of the first sub-stage whose state is 1, or -1 if there is none
    private var selectedIndex = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside touches are blocked; cancelling through the back key is not turned off
        // here.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Nullable so that onStart can skip all view work when no view has been created.
     */
    var binding: WithdrawStageBinding? = null
    var adapter: BindingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = WithdrawStageBinding.inflate(
            inflater,
            container,
            false
        )
        binding = inflated
        // Closing goes through dismiss() and never calls onStageSelected.
        inflated.ivClose.click { dismiss() }
        return inflated.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back re-reads the tier; for example, states [0, 1, 1]
        // give index 1, and a null subStage gives -1.
        viewModel.selectedMoneyInfo?.let {
            selectedIndex = it.subStage?.indexOfFirst { it.state == 1 } ?: -1
            adapter?.models = it.subStage
        }
        val withdrawalMoneyInfo = viewModel.selectedMoneyInfo
        val currentBinding = binding
        if (withdrawalMoneyInfo != null && currentBinding != null) {
            currentBinding.tvTitle.text =
                withdrawalMoneyInfo.cashAmount.formatCentsDouble() + "元提现档"
            val currentIndex = selectedIndex
            val subStage = withdrawalMoneyInfo.subStage
            val currentSubStage = subStage?.getOrNull(currentIndex)
            // getOrNull(-1) is null, so with no sub-stage in state 1 the button is greyed and
            // shows no amount; the click handler below is still attached and would then pass -1.
            if (currentSubStage == null) {
                currentBinding.tvWithdraw.setTextColor(Color.parseColor("#999999"))
                currentBinding.tvWithdraw.setBackgroundColor(Color.parseColor("#f4f4f4"))
                currentBinding.tvWithdraw.text = "立即提现"
            } else {
                currentBinding.tvWithdraw.setTextColor(Color.parseColor("#ffffff"))
                currentBinding.tvWithdraw.setBackgroundResource(R.drawable.shape_drawal_btn_bg)
                // isShowAd only picks the label wording; both labels show the sub-stage's own
                // cashAmount.
                currentBinding.tvWithdraw.text =
                    if (currentSubStage.isShowAd) "看广告 直接提现${currentSubStage.cashAmount.formatCentsDouble()}元"
                    else "立即提现${currentSubStage.cashAmount.formatCentsDouble()}元"
            }
            val tvWithdraw = currentBinding.tvWithdraw
            // Reads selectedIndex when the click happens, so it uses the value from the latest
            // onStart.
            tvWithdraw.click {
                onStageSelected?.invoke(withdrawalMoneyInfo, selectedIndex)
            }
        }
        ActivityUtils.setWidthRatio(this, 0.744f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle runs onCreateView before onViewCreated, so binding is already set here.
        val recycler = binding!!.recycler
        recycler.grid(3)
        adapter = recycler.setup {
            addType<WithDrawSubStageInfo>(R.layout.layout_withdraw_stage_item)
            onBind {
                val mBinding = getBinding<LayoutWithdrawStageItemBinding>()
                getModel<WithDrawSubStageInfo>().let { mInfo ->
                    if (mBinding.tvAmount.tag == null) mBinding.tvAmount.tag = mBinding.tvAmount.textColors
                    mBinding.tvAmount.setTextColor(mBinding.tvAmount.tag as ColorStateList)
                    // State 2 shows the lock and ad icon with a red amount, state 1 shows the
                    // check mark, and any other state clears all selected flags.
                    if (mInfo.state == 2) {
                        mBinding.tvLock.show()
                        mBinding.ivAdIcon.show()
                        mBinding.ivCheck.invisible()
                        mBinding.tvAmount.setTextColor(Color.parseColor("#FF0055"))
                        mBinding.viewLine.setSelected(true)
                        mBinding.tvBg.setSelected(true)
                        mBinding.tvDesc.setSelected(true)
                    } else if (mInfo.state == 1) {
                        mBinding.tvLock.invisible()
                        mBinding.ivCheck.show()
                        mBinding.ivAdIcon.invisible()
                        mBinding.tvAmount.setSelected(true)
                        mBinding.viewLine.setSelected(true)
                        mBinding.tvBg.setSelected(true)
                        mBinding.tvDesc.setSelected(true)
                    } else {
                        mBinding.ivCheck.invisible()
                        mBinding.tvLock.invisible()
                        mBinding.ivAdIcon.invisible()
                        mBinding.tvAmount.setSelected(false)
                        mBinding.tvBg.setSelected(false)
                        mBinding.viewLine.setSelected(false)
                        mBinding.tvDesc.setSelected(false)
                    }
                    // A null or empty desc hides the view; the text is only replaced when desc is
                    // non-null.
                    mBinding.tvDesc.setVisible(!mInfo.desc.isNullOrEmpty())
                    mInfo.desc?.let { mBinding.tvDesc.text = it }
                    mBinding.tvAmount.text = mInfo.cashAmount.formatCentsDouble()
                }
            }
            singleMode = true
            // A tap only toasts the model's selectedText when it is non-empty; it does not change
            // selectedIndex, which comes only from state values.
            onClick(R.id.ll_item) {
                if (!TextUtils.isEmpty(getModel<WithDrawSubStageInfo>().selectedText)) {
                    showToast(getModel<WithDrawSubStageInfo>().selectedText)
                }
            }
        }
    }

    /**
     * Set by the host before the dialog starts; it receives the tier and the index, which may be
     * -1.
     */
    var onStageSelected: ((WithDrawalMoneyInfo, Int) -> Unit)? = null

}

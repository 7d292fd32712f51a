/*
 * Lets the user choose a payment method and writes the choice to a NewVipRechargeViewModel scoped
 * to the activity, so the activity sees the same selectedTabLiveData. The clWechatSelect and
 * clZfbSelect rows post 1 and 2, and the union pay and bound-card rows post 7. An observer on that
 * LiveData highlights the chosen row and then closes the dialog. The bound-card list is queried on
 * every resume, and its observer picks which of the union pay, card and other-card rows show; when
 * enableNewPay is false it hides them all.
 */
package com.jz.jzdj.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import utils.dpToPx
import ext.onClick
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.databinding.DialogPayTypeChooseBinding
import com.jz.jzdj.ui.activity.BankCardManagerActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel

class PayTypeChooseDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var databing: DialogPayTypeChooseBinding
    /**
     * Assigned in onViewCreated, which runs before onResume reads it.
     */
    lateinit var viewModel: NewVipRechargeViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        databing = DialogPayTypeChooseBinding.inflate(
            inflater,
            container,
            false
        )

        return databing.root
    }

    override fun onResume() {
        super.onResume()
        // Querying on each resume refreshes the list after returning from BankCardManagerActivity.
        viewModel.queryBindCardList()
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes ?: return
        // The screen width minus twice 48f.dpToPx(): if that value is 144, a 1080 px screen gives
        // 792.
        params.width = (ScreenUtils.getScreenWidth() - (48f.dpToPx()) * 2).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies the new size to the window.
        getDialog()?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[NewVipRechargeViewModel::class.java]
        databing.ivClose.onClick {
            dismiss()
        }

        // Hides the new-pay rows at once, before any card list arrives.
        if (!viewModel.enableNewPay) {
            databing.clUnionpaySelect.setVisibility(View.GONE)
            databing.llCard1.setVisibility(View.GONE)
            databing.llCard2.setVisibility(View.GONE)
            databing.llOtherCard.setVisibility(View.GONE)
        }
        databing.clWechatSelect.onClick {
            // postValue delivers later on the main thread, where the selectedTabLiveData observer
            // highlights the row and dismisses.
            viewModel.selectedTabLiveData.postValue(1)
        }
        databing.clZfbSelect.onClick {
            viewModel.selectedTabLiveData.postValue(2)
        }
        databing.clUnionpaySelect.onClick {
            if (!viewModel.enableNewPay) return@onClick
            // Posts 7 only when no card is bound; with one or more cards, the tap changes nothing.
            if ((viewModel.bindCardListLiveData.value?.size ?: 0) < 1) {
                viewModel.selectedTabLiveData.postValue(7)
            }
        }
        databing.llCard1.onClick {
            if (!viewModel.enableNewPay) return@onClick
            it.isSelected = true
            databing.llCard2.isSelected = false
            // If the list has fewer entries than needed, the exception is caught, selectedBindCard
            // keeps its old value and 7 is still posted.
            try {
                viewModel.selectedBindCard = (viewModel.bindCardListLiveData.value ?: emptyList<SingleBindCard>())[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewModel.selectedTabLiveData.postValue(7)
        }
        databing.llCard2.onClick {
            if (!viewModel.enableNewPay) return@onClick
            it.isSelected = true
            databing.llCard1.isSelected = false
            try {
                viewModel.selectedBindCard = (viewModel.bindCardListLiveData.value ?: emptyList<SingleBindCard>())[1]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewModel.selectedTabLiveData.postValue(7)
        }
        databing.llOtherCard.onClick {
            if (!viewModel.enableNewPay) return@onClick
            val context = requireContext()
            val intent = Intent(context, BankCardManagerActivity::class.java)
            // The new activity starts with FROM_TYPE set to 1.
            intent.putExtra("FROM_TYPE", 1)
            context.startActivity(intent)
        }

        // The first value is the tab already chosen when the dialog opens: it is highlighted, and
        // only a tab chosen afterwards closes the dialog.
        var heldTab = true
        // If a value is already set, LiveData delivers it once the fragment is started; heldTab
        // makes that first delivery highlight without dismissing. For example, opening with 2
        // highlights clZfbSelect and keeps the dialog, and a later 1 highlights clWechatSelect and
        // closes it. heldTab is used up even when that first value is 0 or 4.
        viewModel.selectedTabLiveData.observe(this) {
            val held = heldTab.also { heldTab = false }
            // 0 and 4 leave the highlight unchanged and never dismiss.
            if (it == 0 || it == 4) return@observe
            databing.clWechatSelect.isSelected = it == 1
            databing.clZfbSelect.isSelected = it == 2
            databing.clUnionpaySelect.isSelected = it == 7
            if (it == 7 && viewModel.enableNewPay) {
                databing.clUnionpaySelect.isSelected = true
                databing.llCard1.isSelected = false
                databing.llCard2.isSelected = false
            }
            // The delivery may come after the state is saved, and this dismiss does not throw in
            // that case.
            if (!held) dismissAllowingStateLoss()
        }


        viewModel.bindCardListLiveData.observe(this) {
            // A null list changes nothing.
            it ?: return@observe
            if (!viewModel.enableNewPay) {
                databing.clUnionpaySelect.setVisibility(View.GONE)
                databing.llCard1.setVisibility(View.GONE)
                databing.llCard2.setVisibility(View.GONE)
                databing.llOtherCard.setVisibility(View.GONE)
                return@observe
            }
            // 0 cards shows only the union pay row for binding; 1 card shows llCard1 and
            // llOtherCard; 2 or more show both card rows and hide llOtherCard.
            when (it.size) {
                0 -> {
                    databing.clUnionpaySelect.setVisibility(View.VISIBLE)
                    databing.llCard1.setVisibility(View.GONE)
                    databing.llCard2.setVisibility(View.GONE)
                    databing.llOtherCard.setVisibility(View.GONE)
                }

                1 -> {
                    databing.clUnionpaySelect.setVisibility(View.GONE)
                    databing.llCard1.setVisibility(View.VISIBLE)
                    databing.llCard2.setVisibility(View.GONE)
                    databing.llOtherCard.setVisibility(View.VISIBLE)
                }

                else -> {
                    databing.clUnionpaySelect.setVisibility(View.GONE)
                    databing.llCard1.setVisibility(View.VISIBLE)
                    databing.llCard2.setVisibility(View.VISIBLE)
                    databing.llOtherCard.setVisibility(View.GONE)
                }
            }
        }
    }
}

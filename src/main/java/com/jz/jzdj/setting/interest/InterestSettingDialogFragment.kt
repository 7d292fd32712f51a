/*
 * Shows a bottom-sheet dialog where the user picks genders and interest categories from a
 * caller-supplied list of item view models, then saves the picks. The caller must assign initData
 * before the view is created. onViewCreated copies it into the view model, lays the items out on a
 * six-span grid and binds each item type to its own layout. Each tap on a gender or category item
 * flips its selectedData, rebuilds the view model's genders or interests list from all items, and
 * calls updateSubmitEnabled, whose submitEnabled value enables or disables the confirm button.
 * Confirm reports a click and, if anything is chosen, saves both lists through UserApi before
 * closing.
 */
package com.jz.jzdj.setting.interest

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.UserApi
import ext.throttleClick
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.SettingInterestCateTitleBinding
import com.jz.jzdj.databinding.SettingInterestDialogFragmentBinding
import com.jz.jzdj.databinding.SettingInterestGenderItemBinding
import com.jz.jzdj.databinding.SettingInterestGenderTitleBinding
import com.jz.jzdj.databinding.SettingInterestItemLayoutBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.setting.interest.viewmodel.InterestSettingDialogViewModel
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.common.ext.toJson
import org.greenrobot.eventbus.EventBus
import ext.dismissLoadingDialog
import ext.dpToPxInt
import ext.showLoadingDialogForFragment
import setting.interest.listener.DismissCallback
import sheet.BottomSheetUtils
import app.interest.vm.InterestCateTitleVM
import app.interest.vm.InterestCateVM
import app.interest.vm.InterestGenderItemVM
import app.interest.vm.InterestGenderTitleVM

class InterestSettingDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Items to show, in display order, mixing the four item view model types. If it is still
     * unassigned when onViewCreated runs, the list stays empty, skip and confirm get no click
     * handlers and no show event is reported.
     */
    lateinit var initData: List<Any>

    /**
     * Scoped to this fragment's own viewModelStore and built by NewInstanceFactory, which needs a
     * no-argument constructor on InterestSettingDialogViewModel.
     */
    val viewModel by ViewModelLazy(
        InterestSettingDialogViewModel::class,
        { viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    /**
     * Called from onDismiss, so it fires on every close path: skip, the end of a save, or the
     * immediate close of a recreated instance.
     */
    var dismissListener: DismissCallback? = null

    lateinit var binding: SettingInterestDialogFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData is a lateinit set only by the caller and is never saved here. A recreated
        // instance has no initData, so it closes at once and onViewCreated skips its setup.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        // Back press and outside taps do not close the sheet, so only skip or a finished save
        // closes it.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingInterestDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::initData.isInitialized) return
        viewModel.itemVms = initData
        // The taller background is applied only when at least one gender title item is present.
        val hasGender = initData.any { it is InterestGenderTitleVM }
        if (hasGender) {
            // The gender section needs a taller background
            (binding.viewBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Width to height ratio of the background view, replacing the ratio from the
                // layout.
                this.dimensionRatio = "375:588"
                binding.viewBg.layoutParams = this@apply
            }
        }
        binding.rvInterest.apply {
            // Six spans let a category take 2 (three per row) and a gender item take 3 (two per
            // row), while titles and any other type take all 6.
            val layoutManager = GridLayoutManager(context, 6)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // If models is null, item is null and the row falls back to full width.
                    val item = binding.rvInterest.bindingAdapter.models?.get(position)
                    return when (item) {
                        is InterestCateVM -> 2
                        is InterestGenderItemVM -> 3
                        else -> 6
                    }
                }

            }
            this.layoutManager = layoutManager
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val pos = binding.rvInterest.getChildAdapterPosition(view)
                    val item = binding.rvInterest.bindingAdapter.models?.get(pos)
                    // Section titles get an 8dp gap above them unless they are the first row of
                    // the list.
                    if (item is InterestGenderTitleVM || item is InterestCateTitleVM) {
                        outRect.top = if (pos != 0) 8.dpToPxInt() else 0
                    } else if (item is InterestCateVM) {
                        // index / 3 is the category's row within its three-column grid. Example:
                        // index 2 gives 0, so no top gap; index 4 gives 1, so 10dp. With the 10dp
                        // bottom on every category, rows after the first sit 20dp apart.
                        outRect.top = if (item.index / 3 != 0) {
                            10.dpToPxInt()
                        } else {
                            0
                        }
                        outRect.bottom = 10.dpToPxInt()
                    }
                }
            })

            // Each view model class is tied to one layout; onBind then picks the matching
            // generated binding by the model's runtime type.
            setup {
                addType<InterestGenderTitleVM> {
                    R.layout.setting_interest_gender_title
                }
                addType<InterestGenderItemVM> {
                    R.layout.setting_interest_gender_item
                }
                addType<InterestCateTitleVM> {
                    R.layout.setting_interest_cate_title
                }
                addType<InterestCateVM> {
                    R.layout.setting_interest_item_layout
                }

                onBind {
                    val model = getModel<Any>()
                    when (model) {
                        is InterestGenderTitleVM -> {
                            getBinding<SettingInterestGenderTitleBinding>().setModel(model)
                        }

                        is InterestGenderItemVM -> {
                            getBinding<SettingInterestGenderItemBinding>().apply {
                                setModel(model)
                                lifecycleOwner = viewLifecycleOwner
                                // A resource id of 0 clears the background when the item is
                                // neither male nor female; the two image setters below use 0 the
                                // same way.
                                root.setBackgroundResource(
                                    when {
                                        model.isMale() -> R.drawable.selector_bg_interest_gender_male
                                        model.isFemale() -> R.drawable.selector_bg_interest_gender_female
                                        else -> 0
                                    }
                                )
                                // The view named maleIcon gets the avatar image and femaleIcon
                                // gets the tag image for whichever gender the item is.
                                maleIcon.setImageResource(
                                    when {
                                        model.isMale() -> R.mipmap.ic_interest_gender_avatar_male
                                        model.isFemale() -> R.mipmap.ic_interest_gender_avatar_female
                                        else -> 0
                                    }
                                )
                                femaleIcon.setImageResource(
                                    when {
                                        model.isMale() -> R.mipmap.ic_interest_gender_tag_male
                                        model.isFemale() -> R.mipmap.ic_interest_gender_tag_female
                                        else -> 0
                                    }
                                )
                                root.throttleClick {
                                    // A null selection counts as false, so the first tap selects
                                    // the item.
                                    model.selectedData.value = !(model.selectedData.value ?: false)
                                    val list = ArrayList<String>()
                                    // The list is rebuilt from every item rather than edited, so
                                    // its order follows display order and no id appears twice.
                                    viewModel.itemVms.forEach {
                                        if (it is InterestGenderItemVM) {
                                            if (it.selectedData.value == true) {
                                                list.add(it.id)
                                            }
                                        }
                                    }
                                    // From the first tap onward genders is non-null, though it may
                                    // be empty.
                                    viewModel.genders = list
                                    viewModel.updateSubmitEnabled()
                                }
                            }
                        }

                        is InterestCateTitleVM -> {
                            getBinding<SettingInterestCateTitleBinding>().apply {
                                setModel(model)
                                lifecycleOwner = viewLifecycleOwner
                            }

                        }

                        is InterestCateVM -> {
                            val binding = getBinding<SettingInterestItemLayoutBinding>()
                            binding.setModel(model)
                            binding.lifecycleOwner = viewLifecycleOwner
                            binding.root.throttleClick {
                                // Same toggle and rebuild as the gender items, but over category
                                // items, and the result goes to interests.
                                model.selectedData.value = !(model.selectedData.value ?: false)
                                val list = ArrayList<String>().apply {
                                    viewModel.itemVms.forEach {
                                        if (it is InterestCateVM) {
                                            if (it.selectedData.value == true) {
                                                add(it.id)
                                            }
                                        }
                                    }
                                }
                                viewModel.interests = list
                                // Builds the count suffix for the section title, e.g. "(已选3个)"
                                // with three categories selected. It becomes an empty string when
                                // none are selected, which clears the count.
                                val title =
                                    viewModel.takeIf { it.interests?.isNotEmpty() == true }?.let {
                                        "(已选${it.interests?.size}个)"
                                    } ?: ""
                                // Only the first category title item receives the count.
                                val titleVM =
                                    viewModel.itemVms.firstOrNull { it is InterestCateTitleVM } as? InterestCateTitleVM
                                titleVM?.titleData?.value = title
                                viewModel.updateSubmitEnabled()
                            }
                        }
                    }
                }
            }
            // The models come from viewModel.itemVms, the same list the click handlers scan to
            // rebuild the selections.
            bindingAdapter.models = viewModel.itemVms
        }

        binding.tvSkip.throttleClick {
            dismiss()
        }

        binding.tvConfirm.throttleClick {
            // Reported on every confirm tap, even when nothing is selected. Null lists are sent as
            // empty in the JSON argument.
            EventTracker.report("pop_preferences_save_click", "", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue("save", "element_type")
                putValue(
                    InterestSettingDialogViewModel.StatIdsBean(
                        viewModel.genders ?: emptyList(),
                        viewModel.interests ?: emptyList()
                    ).toJson(),
                    "element_args-save_choose"
                )
            }
            val gender = viewModel.genders
            val interest = viewModel.interests
            // With both lists null or empty nothing is saved and the sheet stays open.
            if (interest?.isNotEmpty() == true || gender?.isNotEmpty() == true) {
                showLoadingDialogForFragment("保存中...")
                // Runs in the fragment's lifecycleScope. The converter passes the API result
                // through unchanged, and the response block closes the loading dialog and the
                // sheet whatever the outcome. UserPreferencesEvent is posted only on success.
                InterestFlow
                    .execute(lifecycleScope) {
                        api {
                            UserApi.saveUserPreference(gender, interest).await()
                        }
                        converter { it }
                        response {
                            if (it.isSuccessful) {
                                EventBus.getDefault().post(UserPreferencesEvent())
                            }
                            dismissLoadingDialog()
                            dismissAllowingStateLoss()
                        }
                    }
            }
        }
        // Reported each time the view is set up with data.
        EventTracker.report("pop_preferences_show", "", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
        }
        viewModel.onShowReport()
        // Null values are skipped, so the button keeps its previous enabled state.
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            binding.tvConfirm.apply {
                it?.let {
                    isEnabled = it
                }
            }
        }

        // Each time reportDone emits, peekHeight is set to the full screen height again.
        viewModel.reportDone.observe(viewLifecycleOwner) {
            BottomSheetUtils.getBehavior(this).apply {
                peekHeight = ScreenUtils.getScreenHeight()
            }
        }

        // Setting peekHeight to the screen height makes the collapsed sheet cover the full screen
        // height from the start.
        BottomSheetUtils.getBehavior(this).apply {
            peekHeight = ScreenUtils.getScreenHeight()
        }
    }
}

/*
 * A screen for choosing a gender and interest categories from one grid list and saving the choice.
 * Loading starts in initData, and the view model's isChanged, viewState and saveState streams are
 * then passed to observer classes that update this activity. Each tappable row flips its own
 * selectedData flag and then calls toggleGender or toggleInterest, so the view model reads the new
 * value. The save button and the unsaved-changes dialog on back press both report an event
 * carrying the selected ids and tags as JSON, then call saveInterest.
 */
package com.jz.jzdj.setting.interest

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.onClick
import app.interest.vm.InterestCateTitleVM
import app.interest.vm.InterestCateVM
import app.interest.vm.InterestGenderItemVM
import app.interest.vm.InterestGenderTitleVM
import app.observer.SwitchObserver
import app.observers.ViewStateObserver
import app.observers.ViewUpdateObserver
import status.StatusViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineInterestSettingBinding
import com.jz.jzdj.databinding.SettingInterestCateTitleBinding
import com.jz.jzdj.databinding.SettingInterestGenderItemBinding
import com.jz.jzdj.databinding.SettingInterestGenderTitleBinding
import com.jz.jzdj.databinding.SettingInterestItemLayoutBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ext.toJson
import utils.dpToPxInt

/**
 * 兴趣爱好
 */
@Route(path = "/app/setting/interest")
class MineInterestSettingActivity :
    BaseActivity<MineInterestSettingVM, ActivityMineInterestSettingBinding>(R.layout.activity_mine_interest_setting) {
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initData() {
        // This is the only initial load; the retry actions on the error and empty screens call the
        // same method again.
        viewModel.loadData()
    }

    override fun initObserver() {
        // All three observers are registered with this activity as lifecycle owner, so they stay
        // tied to its lifecycle.
        viewModel.isChanged.observe(
            this,
            ViewUpdateObserver(2, this)
        )
        viewModel.viewState.observe(
            this,
            ViewStateObserver(2, this)
        )
        viewModel.saveState.observe(
            this,
            SwitchObserver(1, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // The event is sent from onResume, so every return to this screen reports another show
        // event, not only the first opening.
        EventTracker.report(
            "page_preferences_set_show",
            "page_preferences",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(
                "page_view",
                "action"
            )
            putValue(getLabel(), "page")
        }
    }

    override fun initView() {
        binding.run {
            StatusViewUtils.setDefault(statusView)
            ivBack.onClick { onBackPressed() }
            interestRecycler.run {
                // The grid has 6 spans: a category takes 2, so three fit in a row; a gender item
                // takes 3, so two fit in a row; titles and any other model take all 6. If models
                // is null, the lookup falls to the full-width case.
                layoutManager = GridLayoutManager(context, 6).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (binding.interestRecycler.bindingAdapter.models?.get(position)) {
                                is InterestCateVM -> 2
                                is InterestGenderItemVM -> 3
                                else -> 6
                            }
                        }
                    }
                }
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a
                        // view being removed; getOrNull then yields null and the else branch
                        // leaves the offsets unset.
                        val position = binding.interestRecycler.getChildAdapterPosition(view)
                        when (val item = binding.interestRecycler.bindingAdapter.models?.getOrNull(position)) {
                            is InterestGenderTitleVM, is InterestCateTitleVM -> {
                                // The title at position 0 gets no top gap, so the list starts
                                // flush; later titles get 8dp to set the sections apart.
                                outRect.top = if (position == 0) {
                                    0
                                } else {
                                    8.dpToPxInt()
                                }
                            }

                            is InterestCateVM -> {
                                // With three categories per row, an index of 0 to 2 gives 0 after
                                // integer division, so only the first row has no top gap. For
                                // example, index 4 gives 4 / 3 = 1 and gets 10dp. Every category
                                // also gets a 10dp bottom, so rows are 20dp apart.
                                outRect.top = if (item.index / 3 == 0) {
                                    0
                                } else {
                                    10.dpToPxInt()
                                }
                                outRect.bottom = 10.dpToPxInt()
                            }

                            else -> {}
                        }
                    }
                })
                // Each model class is mapped to its own layout, and onBind below picks the
                // matching generated binding by checking the model's class.
                setup {
                    addType<InterestGenderTitleVM>(R.layout.setting_interest_gender_title)
                    addType<InterestGenderItemVM>(R.layout.setting_interest_gender_item)
                    addType<InterestCateTitleVM>(R.layout.setting_interest_cate_title)
                    addType<InterestCateVM>(R.layout.setting_interest_item_layout)
                    onBind {
                        when (val item = getModel<Any>()) {
                            is InterestGenderTitleVM -> {
                                val binder = getBinding<SettingInterestGenderTitleBinding>()
                                binder.model = item
                            }

                            is InterestGenderItemVM -> {
                                val binder = getBinding<SettingInterestGenderItemBinding>()
                                binder.setModel(item)
                                // Setting the lifecycle owner lets LiveData used in the layout's
                                // binding expressions update the row while the activity is active.
                                binder.lifecycleOwner = this@MineInterestSettingActivity
                                // The background follows the item's own gender. When the item is
                                // neither male nor female, resource 0 is passed, so no drawable is
                                // set.
                                binder.root.setBackgroundResource(
                                    if (item.isMale()) R.drawable.selector_bg_interest_gender_male
                                    else if (item.isFemale()) R.drawable.selector_bg_interest_gender_female
                                    else 0
                                )
                                // Despite the view names, maleIcon always shows the avatar and
                                // femaleIcon shows the tag, and both images depend on this item's
                                // gender.
                                binder.maleIcon.setImageResource(
                                    if (item.isMale()) R.mipmap.ic_interest_gender_avatar_male
                                    else if (item.isFemale()) R.mipmap.ic_interest_gender_avatar_female
                                    else 0
                                )
                                binder.femaleIcon.setImageResource(
                                    if (item.isMale()) R.mipmap.ic_interest_gender_tag_male
                                    else if (item.isFemale()) R.mipmap.ic_interest_gender_tag_female
                                    else 0
                                )
                                binder.root.onClick {
                                    // A null flag counts as unselected, so the first tap selects.
                                    // The flag is changed before toggleGender is called, so the
                                    // view model sees the new state.
                                    item.selectedData.value = item.selectedData.value != true
                                    viewModel.toggleGender(false)
                                }
                            }

                            is InterestCateTitleVM -> {
                                val binderCate = getBinding<SettingInterestCateTitleBinding>()
                                binderCate.setModel(item)
                                binderCate.lifecycleOwner = this@MineInterestSettingActivity
                            }

                            is InterestCateVM -> {
                                val binder = getBinding<SettingInterestItemLayoutBinding>()
                                binder.model = item
                                binder.lifecycleOwner = this@MineInterestSettingActivity
                                binder.root.onClick {
                                    // Same flip-then-notify order as the gender rows, so
                                    // toggleInterest reads the updated selection.
                                    item.selectedData.value = item.selectedData.value != true
                                    viewModel.toggleInterest(false)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
            // The event is reported before saving. Null id or tag lists are replaced by empty
            // lists, so the JSON always holds both fields.
            binding.confirmText.onClick {
                EventTracker.report(
                    "page_preferences_save_click",
                    "page_preferences",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue(
                        "click",
                        "action"
                    )
                    putValue(getLabel(), "page")
                    putValue("save", "element_type")
                    putValue(
                        toJson(
                            MineInterestSettingVM.StatIdsBean(
                                viewModel.selectedIds ?: emptyList(),
                                viewModel.selectedTags ?: emptyList()
                            )
                        ),
                        "element_args-save_choose"
                    )
                }
                // 保存
                viewModel.saveInterest()
            }
        }
    }

    /**
     * The error view shows the message, and its retry repeats the full load.
     */
    override fun showErrorUi(errMessage: String) {
        val statusView = binding.statusView
        statusView.showError(errMessage)
        StatusViewUtils.setRetry(statusView) {
            viewModel.loadData()
        }
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showEmptyUi() {
        val statusView = binding.statusView
        // Empty data gets the same retry path as an error.
        statusView.showEmpty("暂无数据")
        StatusViewUtils.setRetry(statusView) {
            viewModel.loadData()
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * This label is also the page value in every event this screen reports.
     */
    override fun getLabel(): String =
        "page_preferences"

    override fun onBackPressed() {
        // A null isChanged counts as unchanged, so the screen closes without asking.
        if (viewModel.isChanged.value != true) {
            super.onBackPressed()
        } else {
            CommonDialog.newInstance {
                title = "是否保存本次修改?"
                // Cancel discards the edits and closes the screen without saving.
                cancelButton = "取消" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    finish()
                }
                // Confirm reports the pop-up save with the same selection JSON as the save button,
                // then saves; it does not call finish itself.
                confirmButton = "保存" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    EventTracker.report(
                        "page_preferences_pop_save_click",
                        "page_preferences",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue(
                            "click",
                            "action"
                        )
                        putValue(getLabel(), "page")
                        putValue("pop_save", "element_type")
                        putValue(
                            toJson(
                                MineInterestSettingVM.StatIdsBean(
                                    viewModel.selectedIds ?: emptyList(),
                                    viewModel.selectedTags ?: emptyList()
                                )
                            ),
                            "element_args-save_choose"
                        )
                    }
                    viewModel.saveInterest()
                }
            }.show(supportFragmentManager, "back_alert_dialog")
        }
    }

    override fun showToolBar(): Boolean = false

    override fun registerEventBus(): Boolean = false
}

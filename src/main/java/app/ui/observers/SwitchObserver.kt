/*
 * Routes each observed emission to UI code chosen by kind. Each branch casts target and the value
 * to the types that branch expects, then either updates views directly or hands off to a static
 * method on the target's class. Kind and target must be paired correctly when the observer is
 * built, because a mismatch fails with ClassCastException on the first emission rather than at
 * compile time. Any kind without its own branch is treated as a BaseViewModelFragment and gets its
 * empty-request callback with a Boolean.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.databinding.ActivityMineCollectBinding
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.FragmentCollectTabBinding
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.PayTypeChooseDialog
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import app.signin.model.SignInTask
import util.ViewUtils

/**
 * T is unchecked, so nothing verifies that an emitted value fits its branch. Every cast happens
 * inside onChanged.
 */
class SwitchObserver<T>(val kind: Int, val target: Any) : Observer<T> {

    override fun onChanged(it: T) {
        when (kind) {
            // Confirm is enabled only while the value is true, and its label switches between a
            // prompt and a done text.
            0 -> {
                val fragment = target as InterestSettingDialogFragment
                val selected = it as Boolean
                fragment.binding.tvConfirm.isEnabled = selected
                fragment.binding.tvConfirm.text = if (selected) "选好了" else "请选择你喜欢的分类"
            }

            // Kinds 1, 2, 6 and 7 pass the cast value to a static method of the target's class.
            1 -> TheaterFragment.onPairChanged(
                target as TheaterFragment,
                it as Pair<*, *>
            )

            2 -> TheaterSubListStaggered2cFragment.onListChanged(
                target as TheaterSubListStaggered2cFragment,
                it as List<*>
            )

            // The two switch halves are always set opposite to each other, so exactly one shows as
            // selected.
            3 -> {
                val binding = target as ActivityDebugBinding
                val selected = it as Boolean
                binding.switchOff.isSelected = !selected
                binding.switchOn.isSelected = selected
            }

            4 -> {
                val activity = target as MineCollectActivity
                val editing = it as Boolean?
                val binding = activity.binding as ActivityMineCollectBinding
                // The value is read only while the second page is showing. A null there throws at
                // editing!!.
                if (binding.pager.currentItem == 1) {
                    // While editing, swiping between pages is turned off.
                    binding.pager.isUserInputEnabled = !editing!!
                    binding.toolbarRight.text = if (editing) "取消" else "编辑"
                    binding.toolbarTitle.text = "小说书架"
                    ViewUtils.setGone(binding.toolbarTitle, editing)
                }
            }

            5 -> {
                val activity = target as SimpleActivity
                val bean = it as SimpleTheaterListBean
                val recyclerView = (activity.binding as ActivitySimpleBinding).rvSimpleTheater
                // With the safe cast, the bean's list is not added if the RecyclerView has no
                // BindingAdapter.
                val adapter = recyclerView.adapter as? BindingAdapter
                if (adapter != null) {
                    // Each emission appends bean.list to the adapter rather than replacing its
                    // contents.
                    adapter.addModels(bean.list)
                }
            }

            6 -> VideoCollectionDetailsActivity.onPairChanged(
                target as VideoCollectionDetailsActivity,
                it as Pair<*, *>
            )

            // The nullable cast lets a null bean reach the handler.
            7 -> ShortVideoActivity2.onFirstWelfare(
                target as ShortVideoActivity2,
                it as FirstWelfareRetrieveGoodsBean?
            )

            8 -> {
                val dialog = target as PayTypeChooseDialog
                // A null pay type leaves every view unchanged.
                val payType = it as Int?
                if (payType != null) {
                    // For payType 2, only the Zfb views are selected. Any code other than 1, 2 or
                    // 7 deselects all three groups.
                    dialog.databing.clWechatSelect.isSelected = payType == 1
                    dialog.databing.ivWx.isSelected = payType == 1
                    dialog.databing.tvWx.isSelected = payType == 1

                    dialog.databing.clZfbSelect.isSelected = payType == 2
                    dialog.databing.ivZfb.isSelected = payType == 2
                    dialog.databing.tvZfb.isSelected = payType == 2

                    dialog.databing.clUnionpaySelect.isSelected = payType == 7
                    dialog.databing.ivUnionpay.isSelected = payType == 7
                    dialog.databing.tvUnionpay.isSelected = payType == 7
                    // The card rows can stay selected only when the code is 7.
                    if (payType != 7) {
                        dialog.databing.llCard1.isSelected = false
                        dialog.databing.llCard2.isSelected = false
                    }

                    // 商品未声明时默认支持银行卡支付
                    val supportsBankCard = dialog.viewModel.selectedGoods?.supportsBankCardPayment ?: true
                    // Without bank card support, the union pay and card icons and labels are
                    // dimmed to 0.2 and their rows are disabled, but the rows stay visible.
                    val alpha = if (supportsBankCard) 1.0f else 0.2f
                    dialog.databing.ivUnionpay.alpha = alpha
                    dialog.databing.tvUnionpay.alpha = alpha
                    dialog.databing.clUnionpaySelect.isEnabled = supportsBankCard
                    dialog.databing.ivCard1.alpha = alpha
                    dialog.databing.tvCard1.alpha = alpha
                    dialog.databing.llCard1.isEnabled = supportsBankCard
                    dialog.databing.ivCard2.alpha = alpha
                    dialog.databing.tvCard2.alpha = alpha
                    dialog.databing.llCard2.isEnabled = supportsBankCard
                    dialog.databing.ivOtherCard.alpha = alpha
                    dialog.databing.tvOtherCard.alpha = alpha
                    dialog.databing.llOtherCard.isEnabled = supportsBankCard

                    // The Wx row is enabled only when payWay equals ALL. A null selected goods
                    // also dims it, since null is not ALL.
                    if (dialog.viewModel.selectedGoods?.payWay != VipPayWay.ALL) {
                        dialog.databing.tvWx.alpha = 0.2f
                        dialog.databing.ivWx.alpha = 0.2f
                        dialog.databing.clWechatSelect.isEnabled = false
                    } else {
                        dialog.databing.tvWx.alpha = 1.0f
                        dialog.databing.ivWx.alpha = 1.0f
                        dialog.databing.clWechatSelect.isEnabled = true
                    }
                }
            }

            9 -> {
                val dialog = target as NewUserSignInDialog
                val pair = it as Pair<*, *>?
                if (pair != null && pair.first as Boolean) {
                    // If tasksView has no adapter, only the remindTomorrow call runs.
                    dialog.binding.tasksView.adapter?.notifyDataSetChanged()
                    val second = pair.second as SignInTask
                    dialog.viewModel.remindTomorrow(second)
                }
            }

            10 -> {
                val fragment = target as CollectTabFragment
                val editing = it as Boolean?
                val binding = fragment.binding as FragmentCollectTabBinding
                // The action view is hidden only on the second page while editing. On other pages
                // a null value is never read, because && short-circuits.
                if (binding.viewPager.currentItem == 1 && editing!!) {
                    ViewUtils.setVisible(binding.actionView, false)
                } else {
                    ViewUtils.setVisible(binding.actionView, true)
                }
            }

            // The emitted value is ignored, so any emission shows the empty UI.
            11 -> (target as MineAppointmentFragment).showEmptyUi()

            12 -> {
                val fragment = target as VideoFragment
                // On true, the fragment's context must be a BaseActivity to host AddFavDialog. On
                // false, the follow tip is shown instead.
                if (it as Boolean) {
                    val activity = fragment.requireContext() as BaseActivity<*, *>
                    AddFavDialog(activity).show()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }

            else -> (target as BaseViewModelFragment<*, *>).onRequestEmpty(
                it as Boolean
            )
        }
    }
}

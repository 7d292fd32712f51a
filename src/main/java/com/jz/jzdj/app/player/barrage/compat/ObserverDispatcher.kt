/*
 * Routes each LiveData change to one of several screens, based on the integer kind given at
 * construction. The target is cast to the screen type that kind expects, and the emitted value is
 * cast to the matching payload type. A mismatch among kind, target and payload type therefore
 * fails at the cast with a ClassCastException. Branches write directly to bindings, view models or
 * adapters, and any kind without its own branch falls through to loading-state handling for a
 * BaseViewModelFragment.
 */
package com.jz.jzdj.app.player.barrage.compat

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import barrage2.BarrageResult
import com.drake.brv.utils.bindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.theatertab.view.TheaterSubBaseFragment
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.dialog.PayTypeChooseDialog
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.widget.row.AbsGroupView
import app.loading.model.LoadingDialogEntity
import app.login.DouyinLogin
import app.settings.RenewalRowItem
import row.BaseGroup
import row.ContainerDescriptor
import rowmodel.GroupDescriptor
import app.signin.model.SignInTipVM
import util.LogUtil
import app.log2.ViewUtils
import java.lang.reflect.Constructor

/**
 * 共享 LiveData Observer，按 kind 分发到对应页面的回调。
 */
class ObserverDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Observer<Any?> {

    /**
     * Several branches shadow the parameter it with a typed val of the same name, so later reads
     * in those branches see the cast value.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val a = target as HuaweiBarrageInputDialog
                val b = it as BarrageResult
                // launchWhenResumed holds the handling until the dialog's lifecycle is RESUMED, so
                // a result emitted while paused is handled on resume rather than touching views in
                // the background.
                a.lifecycleScope.launchWhenResumed {
                    a.handleBarrageResult(b)
                }
            }

            1 -> {
                val a = target as SearchForecastFragment
                val s = it as String
                // The emitted search word is passed unchanged to the view model.
                a.viewModel.forecastByWord(s)
            }

            2 -> {
                val a: RenewalDetailActivity = target as RenewalDetailActivity
                val data = it as RenewDetailResult?
                val type = data?.renewStatus ?: 0
                if (type == 2) {
                    // One group of five labelled rows is built, with ids 1 to 5, and any missing
                    // field is shown as an empty string.
                    val list = ArrayList<BaseGroup>()
                    val groupDescriptor = GroupDescriptor.Builder()
                    val item = RenewalRowItem(1, a.getString(R.string.renew_label_name), data?.name ?: "")
                    groupDescriptor.add(item)
                    val item1 = RenewalRowItem(2, a.getString(R.string.renew_label_status), data?.status ?: "")
                    groupDescriptor.add(item1)
                    val item2 = RenewalRowItem(3, a.getString(R.string.renew_label_time), data?.date ?: "")
                    groupDescriptor.add(item2)
                    val item3 = RenewalRowItem(4, a.getString(R.string.renew_label_price), data?.amount ?: "")
                    groupDescriptor.add(item3)
                    val item4 = RenewalRowItem(5, a.getString(R.string.renew_label_pay_type), data?.payType ?: "")
                    groupDescriptor.add(item4)
                    list.add(GroupDescriptor(groupDescriptor))
                    // The descriptor must be assigned before the loop, because every read below
                    // goes through containerView.descriptor.
                    a.binding.containerView.descriptor = ContainerDescriptor(list)
                    val containerView = a.binding.containerView
                    // Clearing old views first keeps a repeated emission from stacking a second
                    // copy of the rows.
                    containerView.removeAllViews()
                    // The list built above always holds exactly one group, so on this path size is
                    // 1 and the container is not hidden.
                    if (containerView.descriptor.groups.size > 0) {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // One LayoutParams object is shared by every group view, and each view
                        // gets groupMargin as its top margin.
                        params.topMargin = containerView.descriptor.groupMargin
                        val size = containerView.descriptor.groups.size
                        var i = 0
                        while (i < size) {
                            // 每个分组按其声明的 View 类型反射创建
                            val declaredConstructor: Constructor<out AbsGroupView> =
                                containerView.descriptor.groups[i].viewClass()
                                    .getDeclaredConstructor(Context::class.java)
                            // getDeclaredConstructor needs a constructor taking only a Context, or
                            // it throws NoSuchMethodException. Setting isAccessible also allows a
                            // non-public constructor.
                            declaredConstructor.isAccessible = true
                            val view = declaredConstructor.newInstance(containerView.context)
                            val group = containerView.descriptor.groups[i]
                            // Binding comes before render so the view draws the group it was just
                            // given.
                            view.bind(group, null)
                            view.render()
                            containerView.addView(view, params)
                            i++
                        }
                    } else {
                        containerView.visibility = View.GONE
                    }
                    // The success state is shown only after all group views have been added.
                    a.binding.statusView.showSuccess()
                } else {
                    LogUtil.d("您还未开通自动续费产品", "zdg")
                    val statusView = a.binding.statusView
                    // The empty icon is set to -1 before showEmpty, so the empty state shows the
                    // message with that icon setting.
                    statusView.mStatusConfig.emptyIcon = -1
                    statusView.showEmpty("您还未开通自动续费产品")
                }
            }

            3 -> {
                val a: TheaterSubBaseFragment<*, *> = target as TheaterSubBaseFragment<*, *>
                val it = it as Boolean
                if (it) {
                    // A reset happens only when the value is true and the fragment is resumed at
                    // that moment. Otherwise the change is dropped and nothing is queued for
                    // later.
                    if (a.isResumedState()) a.resetState()
                }
            }

            4 -> {
                val a = target as ActivityDebugBinding
                val it = it as Boolean
                // The two options stay mutually exclusive: true selects tvOn and false selects
                // tvOff.
                a.tvOff.isSelected = !it
                a.tvOn.isSelected = it
            }

            5 -> {
                val a: LoginActivity = target as LoginActivity
                // The emitted value is ignored, and any emission starts the Douyin login with this
                // activity.
                DouyinLogin.loginWithDouyin(a)
            }

            6 -> {
                val a: TheaterDetailActivity = target as TheaterDetailActivity
                val data = it as Resource<*>
                // A resource that is not successful leaves the adapter's current models unchanged.
                if (data.isSuccessful) {
                    // The payload's data is cast unchecked to a list and replaces the adapter
                    // models wholesale, and null is passed through as is.
                    a.adapter.models = data.data as List<Any?>?
                }
            }

            7 -> {
                val a: ShortVideoActivity2 = target as ShortVideoActivity2
                (a.viewModel.isAutoPlay.value ?: false).let { isVideoVip ->
                    // another version's branch: nothing constructs kind 7 (the view model has no updateVipCouponVisibility)
                }
            }

            8 -> {
                val a: YoungModeActivity = target as YoungModeActivity
                val bean = it as SimpleTheaterListBean
                // The adapter models are replaced by bean.list as a whole, with no merging with
                // earlier items.
                a.binding.rvYoungTheater.bindingAdapter.models = bean.list
            }

            9 -> {
                val a: PayTypeChooseDialog = target as PayTypeChooseDialog
                val bindedCards = it as List<SingleBindCard?>?
                if (a.viewModel.enableNewPay) {
                    // A non-empty list shows the card list and hides the add-card entry. A null or
                    // empty list does the reverse and hides both card slots.
                    if (bindedCards != null && bindedCards.size > 0) {
                        a.databing.layoutAddCard.visibility = View.GONE
                        a.databing.layoutCardList.visibility = View.VISIBLE
                        // Only the first two cards get a slot, and entries after index 1 are not
                        // shown.
                        if (bindedCards.size >= 1) {
                            val bc = bindedCards.get(0)
                            a.databing.layoutCardFirst.visibility = View.VISIBLE
                            var bank_title = ""
                            // card_type 2 is labelled as a credit card (信用卡) and any other value
                            // as a debit card (储蓄卡). The title is the bank name followed by
                            // card_no_last in full-width brackets.
                            if (bc!!.card_type == 2) {
                                bank_title = bc.bank_name + "信用卡（" + bc.card_no_last + "）"
                            } else {
                                bank_title = bc.bank_name + "储蓄卡（" + bc.card_no_last + "）"
                            }
                            a.databing.tvCardFirst.text = bank_title
                            // The slot is highlighted only when tab value 7 is selected and the
                            // selected bound card has this card's id.
                            a.databing.layoutCardFirst.isSelected =
                                a.viewModel.selectedTabLiveData.value == 7 && a.viewModel.selectedBindCard?.id == bc.id
                        }
                        if (bindedCards.size >= 2) {
                            val bc: SingleBindCard? = bindedCards.get(1)
                            a.databing.layoutCardSecond.visibility = View.VISIBLE
                            var bank_title = ""
                            if (bc!!.card_type == 2) {
                                bank_title = bc.bank_name + "信用卡（" + bc.card_no_last + "）"
                            } else {
                                bank_title = bc.bank_name + "储蓄卡（" + bc.card_no_last + "）"
                            }
                            a.databing.tvCardSecond.text = bank_title
                            a.databing.layoutCardSecond.isSelected =
                                a.viewModel.selectedTabLiveData.value == 7 && a.viewModel.selectedBindCard?.id == bc.id
                        } else {
                            // With exactly one card, the second slot is hidden while the first
                            // stays visible.
                            a.databing.layoutCardSecond.visibility = View.GONE
                        }
                    } else {
                        a.databing.layoutAddCard.visibility = View.VISIBLE
                        a.databing.layoutCardList.visibility = View.GONE
                        a.databing.layoutCardFirst.visibility = View.GONE
                        a.databing.layoutCardSecond.visibility = View.GONE
                    }
                }
            }

            10 -> {
                val a: NewUserSignInDialog = target as NewUserSignInDialog
                val data1 = it as SignInTipVM
                data1?.let {
                    a.binding.tvSubTitle.setText(data1.tip)
                    a.binding.tvTitle.setText(data1.title)
                    a.binding.tvDesc.setText(data1.bottom)
                    a.binding.tvButton.setText(
                        data1.buttonTxt
                    )
                    // The button keeps its active style until today's sign-in is finished, and
                    // then switches to grey text on the no-click background.
                    if (!data1.isFinishAtToday) {
                        a.binding.tvButton.setTextColor(Color.parseColor("#FFFFFF"))
                        a.binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button)
                    } else {
                        a.binding.tvButton.setTextColor(Color.parseColor("#FF999999"))
                        a.binding.tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick)
                    }
                }
            }

            11 -> {
                val a: CollectTabFragment = target as CollectTabFragment
                val it = it as Boolean
                // The edit button is hidden only when page index 1 is current and the value is
                // true. Every other case shows it.
                if (a.binding.viewPager.currentItem == 1) {
                    // 第二个标签页时按 it 决定按钮是否可见
                    if (it) {
                        ViewUtils.setVisible(a.binding.tvEdit, false)
                    } else {
                        ViewUtils.setVisible(a.binding.tvEdit, true)
                    }
                } else {
                    ViewUtils.setVisible(a.binding.tvEdit, true)
                }
            }

            12 -> {
                val a: MineAppointmentFragment = target as MineAppointmentFragment
                // Any emission, whatever its value, switches the fragment to its empty UI.
                a.showEmptyUi()
            }

            13 -> {
                val a: VideoFragment = target as VideoFragment
                val it = it as Boolean
                // The boolean is handed to a static helper on VideoFragment along with the
                // fragment instance.
                VideoFragment.onOperaViewVisibilityChanged(a, it)
            }

            else -> {
                // Every kind outside 0 to 13, including negative values, lands here, and the
                // loading entity may be null.
                val a: BaseViewModelFragment<*, *> = target as BaseViewModelFragment<*, *>
                val it = it as LoadingDialogEntity?
                BaseViewModelFragment.onLoadingChanged(a, it)
            }
        }
    }
}

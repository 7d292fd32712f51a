/*
 * Routes each observed value to one of many screens, choosing the branch by the caseId fixed at
 * construction. Each branch casts target to the receiver type it expects and the value to its
 * payload type, then updates views, view-model fields or navigation on that receiver. Nothing is
 * kept between calls, since both fields are read-only and each call works only on the value it
 * receives. A caseId whose target or value has the wrong type fails with a ClassCastException at
 * the first cast, and any caseId other than 0 to 10 runs the final branch.
 */
package app.callback

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import bus.EventCenter
import com.jz.dldj.R
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.SetBankPwdBean
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.databinding.ActivityPwdSettingBinding
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding
import com.jz.jzdj.databinding.FragmentFindBinding
import com.jz.jzdj.databinding.RenewalDetailActivityBinding
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.theatertab.view.TheaterSubListBaseFragment
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.PasswordSettingActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.young.YoungModeSetPwdActivity
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import com.lib.common.widget.row.AbsGroupView
import descriptor.BaseGroupDescriptor
import descriptor.ContainerDescriptor
import descriptor.GroupDescriptor
import event.EventMessage
import app.init.ActivityStack
import row.TextRowDescriptor
import util.DisplayUtil
import util.LogUtil

/**
 * caseId and target must be paired as the matching branch expects, because the casts inside each
 * branch are unchecked until onChanged runs.
 */
class ObserverDispatcher(
    val caseId: Int,
    val target: Any?,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                // Keeps only the server tabs whose type matches a FindTab entry, in server order,
                // so tabs of an unknown type are dropped before they reach the pager.
                val receiver = target as FindFragment
                val tabsBean = it as FindTabsConfigBean
                // 转换数据
                val serverTabs = mutableListOf<FindTabBean>()
                tabsBean.tabs.forEach { serverTab ->
                    val findTabs = FindFragment.FindTab.entries
                    if (findTabs.any { it.type == serverTab.type }) {
                        serverTabs.add(serverTab)
                    }
                }
                // The tab list is replaced before notifyDataSetChanged so that the adapter reads
                // the filtered list when it rebinds.
                receiver.tabs = serverTabs
                val index = serverTabs.indexOfFirst { it.id == tabsBean.defaultTab }
                // Example: filtered tabs with ids [5, 7] and defaultTab 7 give index 1, while
                // defaultTab 9 gives -1 and falls back to 0. The false flag switches pages without
                // a smooth scroll.
                val defaultIndex = if (index == -1) 0 else index
                (receiver.binding as FragmentFindBinding).viewPager.adapter?.notifyDataSetChanged()
                (receiver.binding as FragmentFindBinding).viewPager.setCurrentItem(
                    defaultIndex,
                    false
                )
            }

            1 -> {
                val receiver = target as SearchForecastFragment
                // The payload is the search text, which is passed unchanged to the view model's
                // forecast lookup.
                val query = it as String
                (receiver.viewModel as SearchForecastViewModel).forecastByWord(query)
            }

            2 -> {
                val receiver = target as RenewalDetailActivity
                // A null result counts as state 0, so it takes the empty-state path below.
                val data = it as RenewDetailResult?
                val bindingStatus = data?.state ?: 0
                // Only state 2 builds the detail rows, and any other state shows the empty view
                // with a message instead.
                if (bindingStatus == 2) {
                    // Builds five text rows with ids 1 to 5. Labels come from string resources and
                    // each missing value becomes an empty string, so a row is never given null
                    // text.
                    val builder_ext = GroupDescriptor.Builder()
                    builder_ext.add(TextRowDescriptor(
                        1,
                        receiver.getString(R.string.renew_label_name),
                        data?.name ?: ""
                    ))
                    builder_ext.add(TextRowDescriptor(
                        2,
                        receiver.getString(R.string.renew_label_status),
                        data?.status ?: ""
                    ))
                    builder_ext.add(TextRowDescriptor(
                        3,
                        receiver.getString(R.string.renew_label_time),
                        data?.time ?: ""
                    ))
                    builder_ext.add(TextRowDescriptor(
                        4,
                        receiver.getString(R.string.renew_label_price),
                        data?.price ?: ""
                    ))
                    builder_ext.add(TextRowDescriptor(
                        5,
                        receiver.getString(R.string.renew_label_pay_type),
                        data?.payType ?: ""
                    ))
                    val groups = ArrayList<BaseGroupDescriptor>()
                    groups.add(GroupDescriptor(builder_ext))
                    val container = (receiver.binding as RenewalDetailActivityBinding).containerView
                    // The new descriptor is stored on the container before it is read back as
                    // builder, which drives the inflation loop below.
                    container.descriptor = ContainerDescriptor(groups)
                    // inflate groups
                    val builder = container.descriptor
                    // Old views are removed first so that a repeated delivery replaces the rows
                    // instead of adding them twice.
                    container.removeAllViews()
                    if (builder.groups.size > 0) {
                        // One LayoutParams object, whose top margin is the descriptor's
                        // groupMargin, is shared by every group view that gets added.
                        val lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topMargin = builder.groupMargin
                        }
                        for (i in builder.groups.indices) {
                            val aClass = builder.groups[i].viewClass()
                            // Each group view is created by reflection through its single-Context
                            // constructor. A view class without that constructor throws
                            // NoSuchMethodException, and setAccessible lets non-public
                            // constructors through.
                            val constructor = aClass.getDeclaredConstructor(
                                Context::class.java
                            )
                            constructor.isAccessible = true
                            val newInstance = constructor.newInstance(container.context)
                            val view = newInstance as AbsGroupView
                            val descriptorItem = builder.groups[i] as BaseGroupDescriptor
                            // Data is bound before build() so that the view is built from the
                            // bound descriptor; a null second argument is passed.
                            view.bindData(descriptorItem, null)
                            view.build()
                            container.addView(view, lp)
                        }
                    } else {
                        container.visibility = View.GONE
                    }

                    (receiver.binding as RenewalDetailActivityBinding).statusView.showContent()
                } else {
                    LogUtil.log("您还未开通自动续费产品", "dev")
                    // The status view gets -1 as its empty image and then shows the empty state
                    // with the not-subscribed message.
                    val statusView = (receiver.binding as RenewalDetailActivityBinding).statusView
                    statusView.mStatusConfig.setEmptyImage(-1)
                    statusView.showEmpty("您还未开通自动续费产品")
                }
            }

            3 -> {
                val receiver = target as TheaterSubListBaseFragment
                val it = it as Boolean
                // Only false clears the parent view model's refreshing flag, and true is ignored.
                if (!it) {
                    receiver.parentViewModel().refreshing.value = false
                }
            }

            4 -> {
                val receiver = target as TheaterViewModel
                val height = it as Int
                // Height is compared in pixels against 662dp converted by dp2px. If that
                // conversion gives 1986, a height of 2000 sets isTallScreen true and 1986 sets it
                // false, because the comparison is strict.
                val bindingT = height > DisplayUtil.dp2px(662)
                receiver.isTallScreen = bindingT
            }

            5 -> {
                // Here target is the binding itself, and exactly one of the two options ends up
                // selected.
                val _this = target as ActivityDebugBinding
                val check = it as Boolean
                _this.optionOff.isSelected = !check
                _this.optionOn.isSelected = check
            }

            6 -> {
                val receiver = target as PasswordSettingActivity
                val bean = it as SetBankPwdBean
                when {
                    // On success the code shows a toast, posts event 1130 and then finishes the
                    // activity, so the event is posted while the activity still exists.
                    bean.success -> {
                        showToast(
                            "设置成功",
                            R.mipmap.icon_toast_success,
                            48,
                            DisplayUtil.dp2px(54)
                        )
                        EventCenter.post(EventMessage<Any>(1130))
                        receiver.finish()
                    }
                    else -> {
                        (receiver.binding as ActivityPwdSettingBinding).tvError.text =
                            if (TextUtils.isEmpty(bean.err_msg)) "" else bean.err_msg
                        // A toast appears only for a non-empty toast_msg, and the password field
                        // is cleared after every failure so the user has to type it again.
                        if (!TextUtils.isEmpty(bean.toast_msg)) {
                            bean.toast_msg?.let { msg ->
                                showToast(
                                    msg,
                                    R.mipmap.icon_toast_tip,
                                    48,
                                    DisplayUtil.dp2px(54)
                                )
                            }
                        }
                        (receiver.binding as ActivityPwdSettingBinding).etPassword.setText("")
                    }
                }
            }

            7 -> {
                val receiver = target as TheaterDetailActivity
                val response = it as Resource<*>
                when {
                    // Only a successful response replaces the adapter's models. A failed one
                    // leaves the list as it was, and the data is cast unchecked to a list.
                    response.isSuccessful() -> {
                        receiver.adapter.models = response.data as List<Any?>?
                    }
                }
            }


            8 -> {
                val receiver = target as ShortVideoActivity2
                // A null flag is passed to onFlagChanged unchanged.
                val it = it as Boolean?
                ShortVideoActivity2.onFlagChanged(receiver, it)
            }

            9 -> {
                val receiver = target as YoungModeSetPwdActivity
                // The observed value is ignored here, and pageType alone selects the action. Any
                // pageType other than 1, 2 or 3 does nothing.
                if (receiver.pageType == 1) {
                    // 设置成功，开启防沉迷，跳转成功页
                    YoungModeHelper.setEnabled(true)
                    RouterJump.getRouteURL("/app/young/openSuccess").routerBy()
                    receiver.finish()
                } else if (receiver.pageType == 2) {
                    // 关闭
                    YoungModeHelper.setEnabled(false)
                    YoungModeHelper.markSwitched(true)
                    // After the mode is turned off, the app opens the theater tab of the main
                    // screen. Then every activity on the stack whose simple class name is in
                    // pageNames is finished, which can include this one.
                    RouterJump.toMainTab(receiver, MainActivity.MainTab.PAGE_THEATER.type, null, null)
                    // 关闭所有防沉迷界面
                    ActivityStack.activities.forEach { activity ->
                        if (YoungModeHelper.pageNames.contains(activity.javaClass.simpleName)) {
                            activity.finish()
                        }
                    }
                } else if (receiver.pageType == 3) {
                    // Resets the stored young_mode_active_time value to 0, then enables the mode
                    // and clears the flag before finishing.
                    SPUtils.put(0L, "young_mode_active_time")
                    YoungModeHelper.setEnabled(true)
                    YoungModeHelper.flag.set(false)
                    receiver.finish()
                }
            }

            10 -> {
                val receiver = target as CollectTheaterFragment
                val pair = it as Pair<*, *>
                // The second value of the pair is read only when the first is true, and both must
                // be Booleans.
                if (pair.first as Boolean) {
                    (receiver.binding as FragmentCollectTheaterBinding).refreshLayout.z(false)
                    (receiver.binding as FragmentCollectTheaterBinding).refreshLayout.F(pair.first as Boolean, pair.second as Boolean)
                } else {
                    (receiver.binding as FragmentCollectTheaterBinding).refreshLayout.o(true)
                }
            }

            else -> {
                val receiver = target as VideoFragment
                // The payload must be Unit because it is only a signal, and it is ignored if the
                // fragment is not resumed.
                val it = it as Unit
                if (receiver.isResumed) {
                    // 判断下播放器状态
                    if (receiver.player.isPlaying()) {
                        // 处理弹幕
                        val position = receiver.player.currentPosition()
                        // The barrage seeks to the player's current position before it starts, so
                        // that it resumes in step with the video. Otherwise it is paused.
                        receiver.barrageController.seekTo(position)
                        receiver.barrageController.start()
                    } else {
                        receiver.barrageController.pause()
                    }
                }
            }

        }
    }
}

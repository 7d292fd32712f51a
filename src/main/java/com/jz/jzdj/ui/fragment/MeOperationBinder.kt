/*
 * Bind callback for the Me page operation items. It reuses or creates the row's data binding and
 * caches it on the holder. It then shows the model's icon and title. A click handler dispatches on
 * the model's type string: each known type opens its own destination, and some also send a click
 * report. Types not listed do nothing on click. The fragment supplies the context for navigation
 * and the view model that starts customer service.
 */
package com.jz.jzdj.ui.fragment

import android.content.Intent
import app.device.ChannelHelper
import app.agreement.ViewClickHelper
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutMeOperationItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.dsbridge.ui.WebActivity
import app.signin.model.MeOperationListItemVM
import app.misc.WelfareNavigator

class MeOperationBinder(private val fragment: MeFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(modelField: BindingAdapter.BindingViewHolder) {
        // The binding is cached in the holder's g field, so later binds of the same holder skip
        // creating it again.
        val binding = (modelField.g as LayoutMeOperationItemBinding?) ?: LayoutMeOperationItemBinding.bind(
            modelField.itemView).also { modelField.g = it }

        val model = modelField.getModel() as MeOperationListItemVM
        binding.icon.setImageResource(model.cover)
        binding.titleText.setText(model.title)

        ViewClickHelper.setClickListener(binding.root) {
            // Matching is exact on the string, and an unknown type sends no report and opens
            // nothing.
            when (model.type) {
                "customer" -> {
                    // For customer service, the click is reported before the view model call is
                    // made.
                    EventTracker.report(
                        "page_me-customer_service-click",
                        "page_me",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue("page_me", "page")
                        putValue("customer_service", "element_type")
                    }
                    // The first argument joins user_id and mobile with a plus sign. A missing
                    // mobile becomes empty, and a missing user yields "null+" because a null
                    // inside a string template prints as null. The third argument puts the user
                    // id, app name and version into one text.
                    fragment.viewModel.botTokenCallBack(
                        "${User.get()?.user_id}+${User.get()?.mobile ?: ""}",
                        ChannelHelper.channelName,
                        "用户ID：${User.get()?.user_id ?: null}平台名称：${AppUtils.getAppName()}v${
                            AppUtils.getAppVersionName()
                        }"
                    )
                }

                "preference" -> {
                    RouterJump.getRouteURL("/app/setting/interest").routerBy(fragment.requireContext())
                }

                "speed" -> {
                    RouterJump.getRouteURL("/app/setting/speed").routerBy(fragment.requireContext())
                }
                "feedback" ->{
                    // Feedback opens WebActivity directly with the feedback URL in the url extra,
                    // without going through the router.
                    val intent = Intent(fragment.context, WebActivity::class.java).apply {
                        putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
                    }
                    fragment.startActivity(intent)
                }
                "kb_account" -> {
                    // Unlike the settings routes above, this call passes no fragment context.
                    RouterJump.getRouteURL("/app/rechargeConsumptionRecord").routerBy()
                }

                "welfare" -> {
                    WelfareNavigator.openWelfareCenter(
                        fragment.requireContext(),
                        "",
                        6,
                    )
                }

                "renewal" -> {
                    // In this branch, navigation starts before the click is reported, the reverse
                    // of the customer service branch.
                    RouterJump.getRouteURL("/app/setting/renewal").routerBy()
                    EventTracker.report(
                        "auto_renew_manage_click",
                        "page_me",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        // Only the entrance value is attached, with none of the page or element
                        // fields used in the other reports.
                        putValue(4, "entrance")
                    }
                }
            }
        }
    }
}

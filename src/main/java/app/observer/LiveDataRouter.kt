/*
 * Routes LiveData values to one of several screens, picked once by the integer kind given at
 * construction. Each branch casts target and the emitted value to the types it expects, then
 * updates that screen's fragments, views or view model. If the kind and target do not match, or
 * the value has an unexpected type, the cast throws ClassCastException inside onChanged at
 * emission time. Kinds 0 to 6 have their own branches, and every other kind falls to the
 * income-gold refresh branch. The router holds no state beyond kind and target.
 */
package app.observer

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.WxVipCheckPayResultBean
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.jzdj.search.view.SimplePageState
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.search.view.SimpleSearchForecastFragment
import com.jz.jzdj.search.view.SimpleSearchHomeFragment
import com.jz.jzdj.search.view.SimpleSearchResultFragment
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SelectBankCardActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.lib.base_module.user.UserBean
import com.lib.common.util.Toaster
import com.lib.common.ext.showToast
import app.binding.loadImage
import app.device.FontSpan
import utils.dismissLoadingDialog
import pay.WxPayManager
import androidx.lifecycle.Observer

// Observer for LiveData updates; [kind] selects which screen handles the value.
class LiveDataRouter(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {
    /**
     * Runs on each emission. Because the branch is fixed by kind, the expected value type depends
     * on how the router was built, not on the value itself.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val host = target as SimpleSearchActivity
                val pageState = value as SimplePageState
                val requestCode = SimpleSearchActivity.REQUEST_CODE2
                // Switches the search screen between the home, forecast and result pages inside
                // fl_content, using fragment tags. Home is only hidden when leaving it, so it
                // survives. Forecast and result are removed when another page shows, so returning
                // to them builds fresh fragments.
                when (pageState) {
                    SimplePageState.PageStateHome -> {
                        val fragmentTransaction = host.supportFragmentManager.beginTransaction()
                        // An existing home fragment was hidden earlier, so it is shown again.
                        // Otherwise a new one is added under the state's tag so later lookups find
                        // it.
                        host.supportFragmentManager.findFragmentByTag(pageState.tag)?.let {
                            fragmentTransaction.show(it)
                        } ?: run {
                            fragmentTransaction.add(
                                R.id.fl_content,
                                SimpleSearchHomeFragment(),
                                pageState.tag
                            )
                        }
                        host.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateForecast.tag)
                            ?.let {
                                fragmentTransaction.remove(it)
                            }
                        host.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateResult.tag)
                            ?.let {
                                fragmentTransaction.remove(it)
                            }
                        // All the show, hide, add and remove steps sit in one transaction, so the
                        // page swap is applied together when it commits.
                        fragmentTransaction.commit()
                    }

                    SimplePageState.PageStateForecast -> {
                        val fragmentTransaction = host.supportFragmentManager.beginTransaction()
                        host.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateHome.tag)
                            ?.let {
                                fragmentTransaction.hide(it)
                            }
                        // The forecast fragment is added only if none is tagged yet. An existing
                        // one is left alone rather than shown, because none of these branches
                        // hides forecast.
                        host.supportFragmentManager.findFragmentByTag(pageState.tag) ?: kotlin.run {
                            fragmentTransaction.add(
                                R.id.fl_content,
                                SimpleSearchForecastFragment(),
                                pageState.tag
                            )
                        }
                        host.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateResult.tag)
                            ?.let {
                                fragmentTransaction.remove(it)
                            }
                        fragmentTransaction.commit()
                    }

                    SimplePageState.PageStateResult -> {
                        val fragmentTransaction = host.supportFragmentManager.beginTransaction()
                        host.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateHome.tag)
                            ?.let {
                                fragmentTransaction.hide(it)
                            }
                        host.supportFragmentManager.findFragmentByTag(SimplePageState.PageStateForecast.tag)
                            ?.let {
                                fragmentTransaction.remove(it)
                            }
                        // Home has been hidden and forecast removed first, so the result fragment,
                        // added only when absent, is the only visible page.
                        host.supportFragmentManager.findFragmentByTag(pageState.tag) ?: kotlin.run {
                            fragmentTransaction.add(
                                R.id.fl_content,
                                SimpleSearchResultFragment(),
                                pageState.tag
                            )
                        }
                        fragmentTransaction.commit()
                    }

                    else -> {}
                }
            }

            1 -> {
                val host = target as AccountSafeActivity
                // The user value is not used. Any emission, null included, simply refreshes the
                // account screen.
                val value = value as UserBean?
                host.refreshUserInfo()
            }

            2 -> {
                val host = target as NewVipRechargeActivity
                val value = value as VipGoodsBean?
                if (value != null) {
                    try {
                        host.binding.joinVipLayout.visibility = View.VISIBLE
                        // The row starts unselected, and setJoinVipSelected below then applies the
                        // product's defaultSelect.
                        host.binding.viewBgJoinVip.isSelected = false
                        loadImage(host.binding.ivJoinVip, value.nanGuaVipIcon)
                        host.binding.tvJoinVipName.text = value.productName
                        host.binding.tvJoinVipSubTitle.text = value.pumpkinSubTitle
                        // With price "19.9" and duration_desc "month" the text is "￥19.9/month",
                        // and the span range 1..5 covers exactly "19.9" after the one-character
                        // currency sign.
                        val priceStr = "￥" + value.price.orEmpty() + "/" + value.duration_desc
                        val span = SpannableStringBuilder(priceStr)
                        // The 24 dp size (dip = true) and the bold number font below apply only to
                        // the price digits. Index 1 skips the currency sign, and the end is price
                        // length + 1, so a null price gives the empty range 1..1.
                        span.setSpan(
                            AbsoluteSizeSpan(24, true),
                            1,
                            value.price.orEmpty().length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        span.setSpan(
                            FontSpan(host, R.font.number_bold),
                            1,
                            value.price.orEmpty().length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        host.binding.tvJoinVipPrice.text = span
                        // The auto-renew hint is built by the bean's extension, which is handed
                        // the TextView that will display it.
                        host.binding.tvJoinVipAutoHint.text =
                            value.buildAutoTipAtVip(host.binding.tvJoinVipAutoHint)
                        host.setJoinVipSelected(value.defaultSelect)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    host.binding.joinVipLayout.visibility = View.GONE
                }
            }

            3 -> {
                val host = target as SelectBankCardActivity
                val value = value as List<String>?
                value?.run {
                    // For a non-null list, an empty one shows the empty state with its
                    // no-supported-banks message and otherwise shows success. The adapter receives
                    // the list in both cases.
                    if (value.size == 0) {
                        host.binding.idBodyLayout.showEmpty("暂无支持的银行")
                    } else {
                        host.binding.idBodyLayout.showSuccess()
                    }
                    host.bankAdapter.models = value
                } ?: kotlin.run {
                    // A null list is treated as a failed load. The network-error state is shown
                    // and the adapter keeps its previous models.
                    host.binding.idBodyLayout.showError("网络异常，请稍后重试")
                }
            }

            4 -> {
                val host = target as ShortVideoActivity2
                val value = value as WxVipCheckPayResultBean?
                value?.let {
                    // Status 0 means the WeChat deduction is still pending. The view model is
                    // asked to check again with the current adIndex, which is then incremented, so
                    // each retry carries a higher count.
                    if (value.deduct_status == 0) {
                        host.viewModel.checkWXSignStatus(host.adIndex, host.extraSource)
                        ++host.adIndex
                    } else {
                        // Any other status resets the counter. Status 1 means deducted:
                        // extraSource becomes orderId and the order status is fetched.
                        host.adIndex = 0
                        if (value.deduct_status == 1) {
                            host.orderId = host.extraSource
                            host.viewModel.getVipOrderStatus(host.orderId)
                        } else {
                            // Every remaining status is handled as a failed deduction. The pay
                            // order is cancelled, the loading dialog is closed, the activity's and
                            // WxPayManager's pending order ids are cleared, the server toast is
                            // shown if present, and the activity is marked active again.
                            host.viewModel.cancelOrder(host.payBean?.order_id)
                            host.hasPVipDialog = false
                            dismissLoadingDialog()
                            if (!TextUtils.isEmpty(host.orderId)) {
                                host.orderId = ""
                            }
                            WxPayManager.Holder.pendingOrderId = ""
                            value.deduct_toast?.let {
                                Toaster.show(it)
                            }

                            host.isActive = true
                        }
                    }
                }
            }

            5 -> {
                val host = target as BarrageReportDialog
                val value = value as Boolean?
                val requestCode = BarrageReportDialog.DEFAULT_VALUE
                // Results that arrive after the dialog is no longer added are dropped, so the
                // toast and dismiss happen only while it is attached.
                if (!host.isAdded) return
                // Only true counts as a successful report. False or null leaves the dialog open
                // with no message.
                if (value == true) {
                    showToast("弹幕投诉成功")
                    host.dismiss()
                }
            }

            6 -> {
                val host = target as AiVideoFragment
                val success = value as Boolean?
                val requestCode = AiVideoFragment.DEFAULT_POSITION
                // True opens the add-favourite dialog, which requires the fragment's context to be
                // a BaseActivity. False or null shows the follow tip instead.
                if (success == true) {
                    AddFavDialog(host.requireContext() as BaseActivity<*, *>).show()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }

            else -> {
                // Any kind above 6 lands here and expects a Pair. When first is true, both flags
                // go to finish; otherwise only load-more is ended as successful. The matching
                // LiveDataUpdater branch ends refresh instead.
                val host = target as MineIncomeGoldFragment
                val value = value as Pair<Boolean, Boolean>
                if (value.first) {
                    host.binding.refreshLayout.finish(value.first, value.second)
                } else {
                    host.binding.refreshLayout.finishLoadMore(true)
                }
            }
        }
    }
}

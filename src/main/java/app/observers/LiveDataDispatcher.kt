/*
 * One Observer class serves many screens. The branch number fixed at construction picks what
 * target is and how each value is read. Each branch casts target and value without checks, so a
 * branch paired with the wrong screen or payload throws ClassCastException. The branches fill
 * lists, finish refresh or load-more, show empty states, open the next screen after a login or
 * password step, or clear a field. Any unlisted branch expects a BaseViewModelFragment and calls
 * showSuccessUi on it.
 */
package app.observers

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.member.SetBankPwdBean
import com.jz.jzdj.findtab.view.FindRankingListFragment
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.PasswordSettingPhoneCodeActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.drake.brv.utils.models
import utils.dpToPxInt

class LiveDataDispatcher(val branch: Int, val target: Any)
    : Observer<Any?> {

    /** Fire the liveData task according to the branch */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                with(target as FindRankingListFragment) {
                    val data = value as List<RecommendVideoBean>
                    binding.rv.models = data
                    // The whole ranking arrives in one list, so paging is marked as finished at
                    // once.
                    binding.srl.setNoMoreData(true)
                }
            }
            1 -> {
                with(target as TheaterSubListNormal1cFragment) {
                    // When the fragment is not resumed, the update is dropped and nothing is
                    // reset.
                    if (isResumedState()) {
                        binding.rv.stopScroll()
                        binding.refreshLayout.finishRefresh(true)
                        binding.rv
                            .scrollToPositionWithOffset(0, 0)
                        resetState()
                    }
                }
            }
            2 -> {
                with(target as LoginActivity) {
                    "验证码发送成功".showLongToast()
                    val phone = binding.loginPhone.text.toString()
                    val intent = Intent(this,
                        LoginVerificationCodeActivity::class.java)
                    // The phone number is read from the input at the time of the update and passed
                    // under the key "phone".
                    intent.putExtra("phone", phone)
                    startActivity(intent)
                }
            }
            3 -> {
                MineHistoryActivity.showEmptyState(target as MineHistoryActivity, value as Boolean)
            }
            4 -> {
                with(target as PasswordSettingPhoneCodeActivity) {
                    val data = value as SetBankPwdBean
                    if (data.success) {
                        val bundle = Bundle()
                        // toType is forwarded so the settings route knows which flow started it.
                        bundle.putInt("to_type", toType)
                        RouterJump.getRouteURL("/app/psd/setting")
                            .routerBy(this, bundle)
                    } else if (!TextUtils.isEmpty(data.toast_msg)) {
                        data.toast_msg?.let {
                            showToast(it, R.mipmap.icon_toast_tip,
                                Gravity.TOP, 54.dpToPxInt()
                            )
                        }
                    }
                }
            }
            5 -> {
                with(target as VideoCollectionDetailsNewActivity) {
                    val data = value as RecommendVideoBigBean
                    val episodes = data.list
                    // An empty or null list leaves the collect icon, the title and the list
                    // untouched.
                    if (episodes.isNullOrEmpty()) return@with

                    // The value 1 means collected: the filled icon shows and the text label hides.
                    if (data.is_set_collect == 1) {
                        binding.ivCollect
                            .setImageResource(R.mipmap.icon_collect_collected)
                        binding.tvCollect.visibility = View.GONE
                    } else {
                        binding.ivCollect
                            .setImageResource(R.mipmap.icon_collect_default)
                        binding.tvCollect.visibility = View.VISIBLE
                    }

                    val title = data.title
                    if (!title.isNullOrEmpty()) {
                        var displayTitle = title
                        // Long titles are split into two lines at the middle
                        if (displayTitle.length > 16) {
                            // For a 17-character title, middle is 9, giving lines of 9 and 8; a
                            // 20-character title splits 10 and 10.
                            val middle = if (title.length % 2 == 0) title.length / 2
                                else (title.length + 1) / 2
                            displayTitle = title.substring(0, middle) +
                                System.lineSeparator() +
                                title.substring(middle, title.length)
                        }
                        binding.tvTitle.text = displayTitle
                    }

                    binding.rvList.models = data.list
                }
            }
            6 -> {
                with(target as ShortVideoActivity2) {
                    // This branch ignores value and only clears payBean.
                    payBean = null
                }
            }
            7 -> {
                with(target as CollectTheaterFragment) {
                    val type = value as Boolean
                    parentViewModel.collectEmpty.value = type
                }
            }
            8 -> {
                with(target as MineAppointmentFragment) {
                    (value as Pair<Boolean, Boolean>).also { (isRefresh, hasMore) ->
                        if (isRefresh) {
                            // No delay, marked as a success, and no more data when hasMore is
                            // false.
                            binding.refreshLayout.finishRefresh(0, isRefresh, !hasMore)
                        } else {
                            binding.refreshLayout.finishLoadMore(true)
                            // refreshing is cleared only on the load-more path.
                            refreshing = false
                        }
                    }
                }
            }
            9 -> {
                with(target as VideoFragment) {
                    (value as Pair<Boolean, Boolean>).also { (refresh, hasMore) ->
                        currentIndex = -1
                        isFirstPage = true
                        if (refresh) {
                            binding.refreshLayout.finishRefresh(
                                0, true, !hasMore
                            )
                        } else {
                            binding.refreshLayout.finishLoadMore(true)
                        }
                    }
                }
            }

            else -> (target as BaseViewModelFragment<*, *>).showSuccessUi()
        }
    }

}

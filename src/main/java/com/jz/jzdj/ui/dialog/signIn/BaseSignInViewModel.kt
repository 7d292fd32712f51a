/*
 * Backs the sign-in dialogs by turning server sign-in detail into a list of display tasks, sending
 * sign-in and report requests, and adding a calendar reminder. Results go out through public
 * LiveData fields that views observe. buildSignInList is a companion function that builds a
 * SignInDetailVM from a SignInDetailBean and touches no view-model state. doSignIn changes the
 * state of the task it is given and posts that same object. addCalendarRemind posts false unless
 * the fragment's calendar permissions are already granted.
 */
package com.jz.jzdj.ui.dialog.signIn

import util.ActivityUtils
import remind.AdHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import app.agreement.CalendarUtils
import app.device.ChannelHelper
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.response.member.SignInResultBean
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import app.network.convert.TypeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait as toParser
import request.HttpRequest
import pc.WrappedResponseParser
import app.signin.model.SignInDetailVM
import app.signin.model.SignInProgress
import app.signin.model.SignInTask
import app.signin.model.SignInTipVM
import utils.logWarn
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Declared open, so subclasses inherit these LiveData fields and requests.
 */
open class BaseSignInViewModel : BaseViewModel() {

    // AdHelper 实例
    var adHelper : AdHelper ?= null

    var signInListLiveData = MutableLiveData<Pair<Boolean, SignInDetailVM>>()

    val clickLiveData = MutableLiveData<Pair<ClickStatus, ArrayList<SignInTask>>>()

    var signInItems = ArrayList<SignInTask>()

    var cachedItems = ArrayList<SignInTask>()

    // 签到区title ，tip
    val signInInfoLiveData = MutableLiveData<SignInTipVM>()
    /**
     * Set by doSignIn: true on success, false on error. The second value is the same task object
     * that was passed in, and its state changes only on success.
     */
    val taskResultLiveData = MutableLiveData<Pair<Boolean, SignInTask>>()
    val signInResultLiveData = MutableLiveData<Pair<Boolean, SignInDetailVM>>()
    //添加日历提醒的结果
    val remindResultLiveData = MutableLiveData<Boolean>()
    /**
     * Starts false; addCalendarRemind writes false here when the permission check fails.
     */
    val remindLoading = MutableLiveData<Boolean>(false)
    // Coins awarded by the coin task (task 2); null when none.
    val oxResultLiveData = MutableLiveData<Int?>()
    // Result of the double-reward task (task 6): success and the coins awarded.
    val twResultLiveData = MutableLiveData<Pair<Boolean, Int>?>()

    var signInTitle = ""
    var signInSubtitle = ""
    var signInTip = ""

    var fromType : SignInFromType = SignInFromType.Native

    /**
     * 添加日历提醒，结果通过 remindResultLiveData 返回
     */
    fun addCalendarRemind(title: String,fragment:CalendarPermissionDialog) {
        logWarn("addCalendarRemind", "zdg")
        // If no base activity is found for the fragment, the method returns without posting to
        // remindResultLiveData.
        val act = ActivityUtils.getBaseActivity(fragment) ?: return
        act.lifecycleScope.launch {

            // Without the calendar permissions, posts false and clears the loading flag instead of
            // touching the calendar.
            if (!fragment.checkSelfPermissionResult(fragment.calendarPermissions)) {
                remindResultLiveData.value = false
                remindLoading .value = false
                return@launch
            }

            val result = withContext(Dispatchers.IO) {
                CalendarUtils.deleteCalendarEvent(act, title)
                // 次日 9 点提醒
                val remindTime = TimeDateUtils.getCurrentMillis()+86_400_000L + 32400000
                val reminderTxt = "$title"
                CalendarUtils.addCalendarEvent(act,  reminderTxt, remindTime, 0)
                // The block yields true once both calendar calls return, and lifecycleScope posts
                // that value on the main thread.
                true
            }
            remindResultLiveData.value = result
        }
    }
    /**
     * 点击签到
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun doSignIn(task: SignInTask) {
        // Hidden (new-user) tasks send sign_type 1; all other tasks send 5.
        rxHttpRequest {
            onRequest = {
                //签到类型
                val type = if (task.isHidden) 1 else 5
                val request = HttpRequest.postForm("v3/sign/do")
                request.setOkClient(DefaultHttpClient.getClient())
                request.setDomainToMainIfAbsent()
                val param = request.add("sign_type", type, true)
                val resultType: Type = typeOf<SignInResultBean>().javaType
                val actualType = TypeUtils.getActualType(resultType) ?: resultType
                val parser = ResParser<SignInResultBean>(actualType)
                val res = param.toParser(
                    if (actualType != resultType) WrappedResponseParser(parser) else parser
                ).await()
                logWarn("doSignIn :$res", "zdg")
                if (task.isHidden) {
                    // The response is only logged. The task is changed in place, so any list
                    // holding this object sees its new state.
                    task.state = SignInTaskState.Not_WatchAd_Double
                } else {
                    task.state = SignInTaskState.WatchAd_Double
                }
                taskResultLiveData.value = Pair(true, task)
            }

            // On failure the task keeps its previous state.
            onError = {
                taskResultLiveData.value = Pair(false, task)
            }
        }
    }

    companion object {

        /**
         * A null bean.list gives an empty item list.
         */
        fun buildSignInList(bean: SignInDetailBean, isHidden: Boolean): SignInDetailVM {
            val items = ArrayList<SignInTask>()
            // Stays -1 until an entry marked as the current day is found; if several entries are
            // marked, the last one wins.
            var signInIndex = -1
            bean.list?.forEachIndexed { index, prizeRewardBean ->
                val item = SignInTask()
                val day = index + 1
                // coin holds the 1-based day number.
                item.coin = day
                // Entries with prizeType 2 leave days at its default.
                if (prizeRewardBean.prizeType != 2) {
                    item.days = prizeRewardBean.prizeVal
                }
                if (prizeRewardBean.isCurrentDay) {
                    signInIndex = index
                }
                // Provisional only, because signInIndex may not be known yet; the second pass
                // below overwrites it.
                item.isClaimed = signInIndex + 1 == index
                item.isAdWatched = prizeRewardBean.isCurrentDay
                item.isHidden = isHidden
                val int = prizeRewardBean.privilegeCashVal
                // A privilegeCashVal of 0 gives unfinished progress 0f; 250 gives finished
                // progress 2.5f.
                if (int == 0) {
                    item.progress = SignInProgress(0f, finished = false)
                } else {
                    item.progress = SignInProgress(int / 100f, finished = true)
                }

                // Only the last entry is marked doubled.
                item.isDoubled = index == bean.list!!.size - 1
                item.buttonText = if (prizeRewardBean.isCurrentDay) {
                    "今日可领"
                } else {
                    "${day}天"
                }
                // For new-user lists the ad config is ignored, so a signed current day never gets
                // WatchAd_Double.
                if (isHidden) {
                    //新人版本的签到列表
                    if (prizeRewardBean.isSign) {
                        //今天
                        if (prizeRewardBean.isCurrentDay) {
                            item.state = SignInTaskState.Not_WatchAd_Double
                        } else {
                            item.state = SignInTaskState.CheckIN_At_Before
                        }
                    } else {
                        item.state = SignInTaskState.Not_CheckIN
                    }
                } else {
                    if (prizeRewardBean.isSign) {
                        if (prizeRewardBean.isCurrentDay) {
                            //今日签到  判断是否弹窗广告
                            if (bean.adConfig != null) {
                                if (bean.adConfig!!.isShowAd) {
                                    item.state = SignInTaskState.WatchAd_Double
                                    item.adInfo = bean.adConfig
                                } else {
                                    item.state = SignInTaskState.Not_WatchAd_Double
                                }

                            } else {
                                item.state = SignInTaskState.Not_WatchAd_Double
                            }

                        } else {
                            item.state = SignInTaskState.CheckIN_At_Before
                        }
                    } else {
                        item.state = SignInTaskState.Not_CheckIN
                    }
                }
                items.add(item)
            }
            // Only the item right after the current day is claimed. With seven items and the
            // current day at index 2, only index 3 is claimed. If no current day is found, or it
            // is the last item, none is claimed.
            items.forEachIndexed { index, item ->
                if (signInIndex == -1) {
                    item.isClaimed = false
                } else {
                    if (signInIndex+1 == index) {
                        item.isClaimed = true
                    } else {
                        item.isClaimed = false
                    }
                }
                // An item is enabled only when it is claimed and the bean reports isSigned.
                item.isEnabled = item.isClaimed && bean.isSigned
            }
            val model = SignInDetailVM(
                items,
                if (isHidden) SignInSourceType.NEWUSER else SignInSourceType.NORMAL
            )
            return model
        }
    }

    /**
     * 上报
     */
    fun report() {
        // Falls back to user id "0" when there is no user. With no onError set, the result is
        // neither read nor posted.
        rxHttpRequest {
            onRequest = {
                val downloadChannel = ChannelHelper.getChannel()
                val deviceId = User.get()?.link_id
                val userId = User.get()?.user_id ?: "0"
                UserApi.reportGameAddiction(downloadChannel, deviceId, userId).await()
            }
        }
    }
}

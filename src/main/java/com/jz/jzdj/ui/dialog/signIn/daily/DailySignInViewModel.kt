/*
 * Drives the daily sign-in dialog by fetching sign-in detail, sorting the returned tasks into
 * pending sign-ins and ad-doubling tasks, and publishing the button state and text through
 * LiveData from BaseSignInViewModel. Calendar reminder checks and deletions run CalendarUtils on
 * the IO dispatcher after a permission check, then report back on the main thread. The ad-doubling
 * claim wraps the callback-style rxHttpRequest in suspendCancellableCoroutine so a caller can
 * await a Result. checkSignInStatus rebuilds cachedItems, signInItems and watchAdTasks on each
 * call, and calls reloadSignInBean when the chosen task's state does not fit its branch.
 */
package com.jz.jzdj.ui.dialog.signIn.daily

import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.agreement.CalendarUtils
import app.api.SignInApi
import app.ext.getCurrActivity
import app.signin.model.SignInDetailVM
import app.signin.model.SignInTask
import app.signin.model.SignInTipVM
import com.jz.jzdj.app.gold.GlobalCoinResult
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.signIn.BaseSignInViewModel
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import utils.logWarn

class DailySignInViewModel : BaseSignInViewModel() {
  /**
   * checkSignInStatus gives this field a new list instead of clearing it, so a list already sent
   * through clickLiveData keeps its contents.
   */
  var watchAdTasks: ArrayList<SignInTask> = arrayListOf()

  /**
   * Set by removeCalendarRemind: false when calendar permission is missing, true once the deletion
   * call returns.
   */
  val calendarRemindResult: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * With no current activity this returns false and leaves remindLoading unchanged; without
   * permission it also clears remindLoading; otherwise the calendar lookup result is copied into
   * remindLoading.
   */
  suspend fun checkCalendarRemind(title: String, dialog: DailySignInDialog): Boolean {
    val activity = dialog.getCurrActivity() ?: return false
    if (!dialog.checkSelfPermissionResult(dialog.calendarPermissions)) {
      remindLoading.value = false
      return false
    }
    val result: Boolean = withContext(Dispatchers.IO) {
      CalendarUtils.checkCalendarEvent(activity, title)
    }
    remindLoading.value = result
    "result:$result".logWarn("zdg")
    return result
  }

  fun removeCalendarRemind(dialog: CalendarPermissionDialog, title: String) {
    dialog.getCurrActivity()?.let { activity ->
      viewModelScope.launch {
        if (!dialog.checkSelfPermissionResult(dialog.calendarPermissions)) {
          calendarRemindResult.value = false
          return@launch
        }
        // The block yields true no matter what deleteCalendarEvent does, so any completed call
        // reports true.
        val result: Boolean = withContext(Dispatchers.IO) {
          CalendarUtils.deleteCalendarEvent(activity, title)
          true
        }
        calendarRemindResult.value = result
      }
    }
  }

  //看视频翻倍领取签到金币
  @OptIn(ExperimentalStdlibApi::class)
  suspend fun watchAdCoinDoubleBySignIn(): Result<Int> {
    // The coroutine resumes with Result.success carrying coinVal from onRequest, or Result.failure
    // carrying the error given to onError.
    return suspendCancellableCoroutine<Result<Int>> { cont ->
      rxHttpRequest(this@DailySignInViewModel) {
        onRequest = {
          val request = RxHttp.postForm("v3/sign/claim").apply {
            setOkClient(DefaultHttpClient.getEncryptClient())
            setDomainToMainIfAbsent()
          }.add("ad_type", 5, true)
          // 按 GlobalCoinResult 类型构建解析器
          val type = typeOf<GlobalCoinResult>().javaType
          val actualType = type.getActualTypeIfResponse() ?: type
          val parser = ResParser<Any>(actualType)
          (request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await() as GlobalCoinResult).let {
            // getActualTypeIfResponse gives a non-null inner type only for rxhttp's Response
            // wrapper; then OkResponseParser wraps the ResParser, otherwise the ResParser is used
            // directly, and the result is cast to GlobalCoinResult.
            it.coinVal
          }.let {
            cont.resume(Result.success(it))
          }
        }
        // The awaiting caller gets a failed Result here rather than a thrown exception.
        onError = {
          cont.resume(Result.failure(it))
        }
      }
    }
  }

  //拉取签到列表
  fun reloadSignInBean() {
    // Same fetch as loadSignInBean but posts to signInResultLiveData. On error it posts false with
    // a list built from an empty SignInDetailBean.
    rxHttpRequest(this) {
      onRequest = {
        SignInApi.getSignInDetail(fromType).await().let { bean ->
          signInTitle = bean.topTitle ?: ""
          signInSubtitle = bean.topDesc ?: ""
          signInTip = bean.bottomDesc ?: ""
          bean.isShow to buildSignInList(bean, false)
        }.let {
          signInResultLiveData.value = it
        }
      }
      onError = {
        signInResultLiveData.value = false to buildSignInList(SignInDetailBean(), false)
      }
    }
  }

  //拉取签到列表
  fun loadSignInBean() {
    // Posts to signInListLiveData and logs the bean, so observers can tell this load apart from
    // reloadSignInBean.
    rxHttpRequest(this) {
      onRequest = {
        SignInApi.getSignInDetail(fromType).await().let { bean ->
          signInTitle = bean.topTitle ?: ""
          signInSubtitle = bean.topDesc ?: ""
          signInTip = bean.bottomDesc ?: ""
          "loadSignInBean $bean".logWarn("zdg")
          bean.isShow to buildSignInList(bean, false)
        }.let {
          signInListLiveData.value = it
        }
      }
      onError = {
        signInListLiveData.value = false to buildSignInList(SignInDetailBean(), false)
      }
    }
  }

  fun checkSignInStatus(
    signInData: SignInDetailVM,
    onFinished: (() -> Unit)?
  ) {
    viewModelScope.launch {
      // Both lists are cleared first, so repeated calls do not pile up tasks.
      cachedItems.clear()
      signInItems.clear()
      watchAdTasks = arrayListOf()
      var tempItem: SignInTask? = null
      // A task with finished progress is cached whatever its other flags. Only tasks with
      // isAdWatched are sorted by state, and tempItem ends as the last such task. A null task list
      // leaves every list empty and tempItem null.
      signInData.signInTasks?.forEach { item ->
        val currentDay = item.days
        if (item.progress?.finished == true) {
          cachedItems.add(item)
        }
        if (item.isAdWatched) {
          when (item.state) {
            SignInTaskState.Not_CheckIN -> signInItems.add(item)
            SignInTaskState.WatchAd_Double -> {
              if (item.adInfo?.isShowAd == true) {
                watchAdTasks.add(item)
              }
            }

            else -> Unit
          }
          tempItem = item
        }
      }
      // onFinished runs after sorting and before any LiveData is set.
      onFinished?.invoke()
      // A pending sign-in takes priority over ad doubling, which takes priority over the finished
      // state.
      when {
        signInItems.size > 0 -> {
          "reachedSignInAtToday".logWarn("zdg")
          signInItems[0].let {
            when (it.state) {
              SignInTaskState.Not_CheckIN -> {
                // The day value is shown as the coin count, e.g. days 3 gives "立即签到 +3金币".
                val buttonText = "立即签到 +${it.days}金币"
                clickLiveData.value =
                  Pair(ClickStatus.No_Sign_In, signInItems)
                signInInfoLiveData.value =
                  SignInTipVM(signInTitle, signInSubtitle, signInTip, buttonText, false)
              }

              else -> {
                reloadSignInBean()
              }
            }
          }
        }

        watchAdTasks.size > 0 -> {
          watchAdTasks[0].let { signInTask ->
            when (signInTask.state) {
              SignInTaskState.WatchAd_Double -> {
                val currentDay = signInTask.days
                if (signInTask.adInfo != null) {
                  // Type 1 gives days plus fixVal, e.g. 3 + 10 = 13. Type 3 with multiVal 3 and
                  // days 3 gives "翻3倍 +12". If multiVal is 0 or 1, the multiplier text is empty
                  // and the coins are days times 2. Any other type gives days plus max.
                  val buttonText = when (signInTask.adInfo!!.type) {
                    1 -> {
                      "看视频必赚 ${(currentDay + (signInTask.adInfo?.fixVal ?: 0))} 金币"
                    }

                    3 -> {
                      val multi = signInTask.adInfo?.multiVal ?: 0
                      val multiStr = if (multi > 1) multi.toString() else ""
                      val coinCount = if (multi > 1) currentDay * (multi + 1) else currentDay * 2
                      "看视频翻" + multiStr + "倍 +" + coinCount + " 金币"
                    } else -> {
                      "看视频最高再领 ${(currentDay + (signInTask.adInfo?.max ?: 0))} 金币"
                    }
                  }
                  // The whole watchAdTasks list is passed on, though only its first task set the
                  // text.
                  clickLiveData.value =
                    Pair(ClickStatus.WatchAd_Double, watchAdTasks)
                  signInInfoLiveData.value =
                    SignInTipVM(signInTitle, signInSubtitle, signInTip, buttonText, false, true)

                }else{
                  reloadSignInBean()
                }
              }

              else -> {
                reloadSignInBean()
              }
            }
          }
        }

        else -> {
          // A null adHelper counts as false. If no task had isAdWatched, tempItem is null and
          // nothing is posted.
          val isShowAd = adHelper?.checkCalendarRemindOpenByTitle() ?: false
          tempItem?.let {
            if (isShowAd) {
              clickLiveData.value =
                Pair(ClickStatus.Sign_In_Finish, arrayListOf(it))
              signInInfoLiveData.value =
                SignInTipVM(signInTitle, signInSubtitle, signInTip, "明日再来", true)
            } else {
              clickLiveData.value =
                Pair(ClickStatus.Reminder_Tomorrow, arrayListOf(it))
              signInInfoLiveData.value =
                SignInTipVM(signInTitle, signInSubtitle, signInTip, "提醒明日来签到", false)
            }
          }
        }
      }
    }
  }
}

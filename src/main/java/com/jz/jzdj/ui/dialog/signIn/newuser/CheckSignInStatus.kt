/*
 * Sorts the tasks of a sign-in detail into the view model's shared cachedItems and signInItems
 * lists, then posts one click state with its tip text. It runs in viewModelScope. If any
 * ad-watched task is not checked in, the No_Sign_In state is posted. Otherwise the calendar check
 * on adHelper chooses between the finished state and remindTomorrow.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import kotlinx.coroutines.launch
import utils.logWarn
import app.signin.model.SignInDetailVM
import app.signin.model.SignInTask
import app.signin.model.SignInTipVM

fun NewUserSignInViewModel.checkSignInStatus(
    detail: SignInDetailVM,
    onComplete: (() -> Unit)?
) {
    viewModelScope.launch {
        // Both lists are cleared first, so each call rebuilds them from this detail alone. A null
        // task list leaves them empty.
        cachedItems.clear()
        signInItems.clear()
        var todayItem: SignInTask? = null
        detail.signInTasks?.forEach { signInTask ->
            val days = signInTask.days
            // A task with finished progress is cached whether or not an ad was watched.
            if (signInTask.progress?.finished == true) {
                cachedItems.add(signInTask)
            }
            if (signInTask.isAdWatched) {
                if (signInTask.state == SignInTaskState.Not_CheckIN) {
                    signInItems.add(signInTask)
                }
                // todayItem ends as the last ad-watched task in list order, whatever its state.
                // With ad-watched tasks for days 1 and 2, day 2 wins.
                todayItem = signInTask
            }
        }
        // onComplete runs after the lists are filled but before any LiveData is set.
        onComplete?.invoke()
        if (signInItems.size > 0) {
            "reachedSignInAtToday".logWarn("dev")
            if (signInItems[0].state == SignInTaskState.Not_CheckIN) {
                clickLiveData.value = ClickStatus.No_Sign_In to signInItems
                signInInfoLiveData.value =
                    SignInTipVM(signInTitle, signInSubtitle, signInTip, "立即领取", isFinishAtToday = false)
            } else {
                reloadSignInBean()
            }
        } else {
            // Without a helper the reward counts as not received
            val rewarded = adHelper?.checkCalendarRemindOpenByTitle() == true
            if (rewarded) {
                // If no task had an ad watched, todayItem is null and nothing is posted.
                todayItem?.let {
                    clickLiveData.value = ClickStatus.Sign_In_Finish to arrayListOf(it)
                    signInInfoLiveData.value =
                        SignInTipVM(signInTitle, signInSubtitle, signInTip, "明日再来", isFinishAtToday = true)
                }
            } else {
                todayItem?.let {
                    remindTomorrow(it)
                }
            }
        }
    }
}

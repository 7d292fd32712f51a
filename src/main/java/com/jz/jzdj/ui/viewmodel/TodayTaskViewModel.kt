/*
 * Loads the day's task sheet from one of two endpoints picked by an A/B check, turns it into a
 * TodayTaskBeanVM and publishes it with the piggy-bank numbers, reporting loading, failure and
 * success through LoadChange. The claim methods post to collection endpoints and publish their
 * results to rewardLiveData, actionLiveData, statusLiveData or watchAdResultLiveData. Task,
 * new-user and piggy-bank claims then call refresh so the sheet reloads. collectCoin reloads first
 * and hands the tasks with status 2 to one of the two task-claim paths. All work runs in
 * viewModelScope, and cancellation is rethrown rather than reported as a failure.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.convert.TypeUtils
import app.signin.model.TodayTaskBeanVM
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.TodayTaskInfoBean
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import coroutines.toAwait
import http.HttpRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import parser.ParserWrapper
import utils.logWarn
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The today-task sheet's data: loads the day's tasks (v1/welfare/pop, or pop_v2 for the
 * divided-rewards group) and claims their coins, the new-user coins and the piggy bank.
 */
@OptIn(ExperimentalStdlibApi::class)
class TodayTaskViewModel : ViewModel() {

    /** The sheet's load state: loading, failed (status 2) and shown. */
    class LoadChange {
        /**
         * True while refresh runs; refresh's finally block clears it.
         */
        val loading = MutableLiveData<Boolean>()
        /**
         * Set with status 2 when refresh or collectCoin fails.
         */
        val showError = MutableLiveData<LoadState>()
        /**
         * Set only after refresh has published the sheet and the piggy-bank values.
         */
        val showSuccess = MutableLiveData<Boolean>()
    }

    /** status: 1 loading, 2 failed, 3 loaded. */
    data class LoadState(val status: Int, val throwable: Throwable? = null)

    /**
     * A single instance that both refresh and collectCoin write to.
     */
    val loadingChange = LoadChange()

    /**
     * Replaced by every successful refresh or collectCoin.
     */
    val todayTaskBeanLiveData = MutableLiveData<TodayTaskBeanVM>()

    /** Saved coins, target coins and whether the piggy bank shows. */
    val piggyBankCoinLiveData = MutableLiveData<Triple<Int, Int, Boolean>>()

    /** A claim's result and the tasks it claimed. */
    val rewardLiveData = MutableLiveData<Pair<TodayTaskResult, List<TodayTaskView.TodayTaskItem>>>()

    /**
     * Set only by collectWatchAdCoin; a failed claim logs a warning and leaves it unchanged.
     */
    val watchAdResultLiveData = MutableLiveData<TodayTaskWatchAdResult>()

    /** The action of a task whose state changed. */
    val actionLiveData = MutableLiveData<Int>()

    /** Whether the piggy bank claim succeeded, and the coins it gave. */
    val statusLiveData = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * Must be inline and reified so typeOf sees each caller's T. When TypeUtils resolves an actual
     * type different from the declared one, ResParser is wrapped in ParserWrapper; otherwise it is
     * used directly.
     */
    private suspend inline fun <reified T> await(request: HttpRequest): T {
        val type = typeOf<T>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<T>(actualType)
        return request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
    }

    fun refresh() {
        viewModelScope.launch {
            loadingChange.loading.value = true
            try {
                // The A/B flag is read on each call, so a change of group applies from the next
                // refresh.
                val url = if (ABTestPresenter.isDividedRewards()) {
                    NetUrl.TODAY_TASK_WELFARE_POP_V2
                } else {
                    NetUrl.TODAY_TASK_WELFARE_POP
                }
                val bean = await<TodayTaskInfoBean>(HttpRequest.get(url))
                todayTaskBeanLiveData.value = bean.toVM()
                piggyBankCoinLiveData.value =
                    Triple(bean.piggyBankCoinSaved, bean.piggyBankCoinTarget, bean.isPiggyBankShow)
                loadingChange.showSuccess.value = true
            } catch (e: Throwable) {
                // Rethrowing keeps a cancelled scope from showing an error state.
                if (e is CancellationException) throw e
                loadingChange.showError.value = LoadState(2, e)
            } finally {
                // Runs on success, failure and cancellation alike, so the loading flag never stays
                // set.
                loadingChange.loading.value = false
            }
        }
    }

    private fun TodayTaskInfoBean.toVM(): TodayTaskBeanVM {
        val items = tasks.orEmpty().map {
            TodayTaskView.TodayTaskItem(it.action, it.coin, it.title, it.status)
        }
        // Status 2 marks a claimable task. For example, tasks worth 10 and 20 with status 2 and
        // one worth 5 with status 3 give the tip "有30金币待领取", an enabled button and the text "领取".
        // With nothing claimable, the button is disabled and reads "去看剧".
        val claimable = items.filter { it.status == 2 }
        val curStatus = TodayTaskBeanVM.TodayCurTaskStatus().apply {
            title = "今日已赚${todayTotalCoin}金币"
            tip = if (claimable.isEmpty()) "继续看剧赚更多金币" else "有${claimable.sumOf { it.coin }}金币待领取"
            isEnabled = claimable.isNotEmpty()
            buttonText = if (claimable.isEmpty()) "去看剧" else "领取"
        }
        val newUserStatus = TodayTaskBeanVM.NewUserTaskStatus().apply {
            // Any non-zero status counts as done, not only one specific value.
            isDone = newUserTaskStatus != 0
            buttonText = if (isDone) "已领取" else "领取"
        }
        // Coin and money are kept both as numbers and as text; money is formatted with two
        // decimals, so 1.5 becomes "1.50".
        return TodayTaskBeanVM(
            coinInt = coin,
            moneyDouble = money,
            coin = coin.toString(),
            money = String.format("%.2f", money),
            isNewUser = isNewUser,
            newUserCoin = newUserCoin,
            newUserCoinLabel = "+$newUserCoin",
            newUserTaskStatus = newUserStatus,
            todayTotalCoin = todayTotalCoin.toString(),
            todaySavedCoin = todaySavedCoin,
            tasks = items,
            todayCurTaskStatus = curStatus,
            isCash = isCash,
            isPiggyBankShow = isPiggyBankShow,
            piggyBankCoinSaved = piggyBankCoinSaved,
            piggyBankCoinTarget = piggyBankCoinTarget
        )
    }

    /** Claims each task on its own (divided-rewards group). */
    fun collectDividedRewards(tasks: List<TodayTaskView.TodayTaskItem>) {
        viewModelScope.launch {
            // Tasks are claimed one after another in list order. A failed claim is logged and the
            // loop moves on to the next task.
            for (task in tasks) {
                try {
                    val request = HttpRequest.post(NetUrl.TODAY_TASK_SINGLE_COIN_COLLECTION)
                    request.add("action", task.action)
                    val result = await<TodayTaskResult>(request)
                    // Changes the caller's item in place, then posts its action so the view can
                    // update that row.
                    task.status = 3
                    actionLiveData.value = task.action
                    rewardLiveData.value = Pair(result, listOf(task))
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    logWarn("collectDividedRewards failed: ${e.message}", "TodayTaskViewModel")
                }
            }
            // Reloads once after the loop, however many claims succeeded.
            refresh()
        }
    }

    /** Claims all the given tasks in one request. */
    fun collectRewards(tasks: List<TodayTaskView.TodayTaskItem>) {
        viewModelScope.launch {
            try {
                val request = HttpRequest.post(NetUrl.TODAY_TASK_COIN_COLLECTION)
                // The actions go as one comma-joined field, so actions 3 and 7 are sent as "3,7".
                request.add("actions", tasks.joinToString(",") { it.action.toString() })
                val result = await<TodayTaskResult>(request)
                // Items are marked 3 only after the request succeeds; if it fails, none of them
                // change.
                tasks.forEach { it.status = 3 }
                rewardLiveData.value = Pair(result, tasks)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logWarn("collectRewards failed: ${e.message}", "TodayTaskViewModel")
            }
            // Reloads after both success and failure.
            refresh()
        }
    }

    /** After login: reloads and claims whatever is claimable. */
    fun collectCoin() {
        // Unlike refresh, this path never touches loading or showSuccess; only a failed load is
        // reported, through showError.
        viewModelScope.launch {
            try {
                val url = if (ABTestPresenter.isDividedRewards()) {
                    NetUrl.TODAY_TASK_WELFARE_POP_V2
                } else {
                    NetUrl.TODAY_TASK_WELFARE_POP
                }
                val bean = await<TodayTaskInfoBean>(HttpRequest.get(url))
                val vm = bean.toVM()
                todayTaskBeanLiveData.value = vm
                // Claimable tasks come from the freshly loaded sheet. The claim runs as its own
                // coroutine, and that coroutine calls refresh when it ends.
                val claimable = vm.tasks.filter { it.status == 2 }
                if (claimable.isNotEmpty()) {
                    if (ABTestPresenter.isDividedRewards()) collectDividedRewards(claimable)
                    else collectRewards(claimable)
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                loadingChange.showError.value = LoadState(2, e)
            }
        }
    }

    /** Claims the new-user meeting coins (as cash when isCash). */
    fun collectNewUserCoin(coin: Int, isCash: Boolean) {
        viewModelScope.launch {
            try {
                // Uses the same endpoint as single task claims, but sends coin and is_cash instead
                // of action.
                val request = HttpRequest.post(NetUrl.TODAY_TASK_SINGLE_COIN_COLLECTION)
                request.add("coin", coin)
                request.add("is_cash", if (isCash) 1 else 0)
                val result = await<TodayTaskResult>(request)
                // An empty task list marks this as a new-user claim rather than a task claim.
                rewardLiveData.value = Pair(result, emptyList())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logWarn("collectNewUserCoin failed: ${e.message}", "TodayTaskViewModel")
            }
            refresh()
        }
    }

    /** Claims the extra coins of a watched ad after a task claim. */
    fun collectWatchAdCoin(result: TodayTaskResult) {
        viewModelScope.launch {
            try {
                val request = HttpRequest.post(NetUrl.TODAY_TASK_WATCH_AD_COIN_COLLECTION)
                // species and dateTime come from the result of the earlier task claim. No refresh
                // follows this claim.
                request.add("species", result.species)
                request.add("date_time", result.dateTime)
                watchAdResultLiveData.value = await<TodayTaskWatchAdResult>(request)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logWarn("collectWatchAdCoin failed: ${e.message}", "TodayTaskViewModel")
            }
        }
    }

    /** Claims the piggy bank's coins after its rewarded ad closed. */
    fun receivePiggyBankCoin() {
        // Sends no optional ids, so the form carries only ad_task.
        receivePiggyBank(null, null, null)
    }

    /** Claims the piggy bank's coins when the ad reported its limit reached. */
    fun receiveCoinByPiggyBank(deviceId: String?, linkId: String?, userId: String) {
        // Shares the request path with receivePiggyBankCoin and adds the ids the ad reported.
        receivePiggyBank(deviceId, linkId, userId)
    }

    private fun receivePiggyBank(deviceId: String?, linkId: String?, userId: String?) {
        viewModelScope.launch {
            try {
                val request = HttpRequest.post(NetUrl.TODAY_TASK_WATCH_AD_COIN_COLLECTION)
                request.add("ad_task", 30)
                // Each id is added only when it is non-null.
                deviceId?.let { request.add("device_id", it) }
                linkId?.let { request.add("link_id", it) }
                userId?.let { request.add("user_id", it) }
                val result = await<TodayTaskWatchAdResult>(request)
                statusLiveData.value = Pair(true, result.coinVal)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                statusLiveData.value = Pair(false, 0)
            }
            refresh()
        }
    }
}

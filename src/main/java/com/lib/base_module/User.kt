/*
 * Keeps the current user as a cached copy of the object stored under "user_token", and publishes
 * VIP and login state. set() stores a new user, calls listeners and posts EventBus messages, then
 * flags the cache so the next get() reloads from storage. fitUserVipState() updates isVip and
 * vipObserve and starts a coroutine that marks the VIP expired. Most queries call get() each time,
 * so they reflect the stored copy rather than the object passed to set().
 */
package com.lib.base_module

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.user.UserBean
import com.lib.common.ext.getMainScope
import com.lib.common.util.SPUtils
import event.EventBus
import app.util.holder.ValueHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object User {

    private var _user: UserBean? = null

    // When set, the next get() reloads the user from storage
    private var changed = false

    var isVip: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * There is no replay, so collectors only see later values. The one-slot buffer lets tryEmit
     * pass a value to a busy collector, and a tryEmit made while that slot is full is dropped.
     */
    private val _vipStatusFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
    val vipObserve: SharedFlow<Boolean> get() = _vipStatusFlow

    private var vipCountJob: Job? = null

    private val userChangedListeners = ArrayList<((user: UserBean) -> Unit)?>()

    private val userSetListeners = ArrayList<((user: UserBean) -> Unit)?>()

    private fun fitUserVipState(userBean: UserBean) {
        // Only vip_status 2 counts as VIP. LiveData.setValue is only allowed on the main thread,
        // so other threads post instead. The flow emits only when the LiveData value differs.
        val vipState = userBean.vip_status == 2
        if (isVip.value != vipState) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                isVip.value = vipState
            } else {
                isVip.postValue(vipState)
            }
            _vipStatusFlow.tryEmit(vipState)
        }

        // Each call cancels the previous expiry timer, so only the latest user's timer can run.
        vipCountJob?.cancel(null)
        vipCountJob = null
        if (vipState) {
            // The difference is taken as seconds: an expiry of 1000 with a current time of 940
            // gives 60, which becomes delay(60,000 ms). A zero or negative difference starts no
            // timer.
            val delayEndVip = (userBean.vip_expired_timestamp - userBean.current_timestamp)
            // Mark the VIP as expired once the remaining time has passed
            if (delayEndVip > 0) vipCountJob = getMainScope().launch {
                delay(delayEndVip * 1000)
                // On expiry, status 3 is written back and changed is set, so the next get()
                // reloads the expired copy.
                userBean.vip_status = 3
                SPUtils.putObject("user_token", userBean, false)
                changed = true
                isVip.value = false
                _vipStatusFlow.tryEmit(false)
            }
        }
    }

    fun addUserChangedListener(listener: (user: UserBean) -> Unit) {
        userChangedListeners.add(listener)
    }

    fun addUserSetListener(listener: (user: UserBean) -> Unit) {
        userSetListeners.add(listener)
    }

    fun clear() {
        changed = true
    }

    /**
     * True for a non-null user whose id differs from the current one, including when no user is
     * stored yet.
     */
    fun isNewUser(user: UserBean?): Boolean {
        return user != null && get()?.user_id != user.user_id
    }

    fun get(): UserBean? {
        // A pending reload always reads storage, even if that yields null. Otherwise storage is
        // read only when nothing is cached and the "sp_key_new_random_uuid" flag is false.
        if (changed) {
            _user = SPUtils.getObject("user_token", UserBean::class.java, false) as UserBean?
            changed = false
        } else if (_user == null && !(SPUtils.getValue(false, "sp_key_new_random_uuid") as Boolean)) {
            _user = SPUtils.getObject("user_token", UserBean::class.java, false) as UserBean?
        }
        return _user
    }

    private val _loginStatus: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
    val loginStatusObserve: SharedFlow<Boolean> get() = _loginStatus.asSharedFlow()

    fun set(user: UserBean?, isNewUser: () -> Unit = {}) {
        if (user == null) {
            return  //容错
        }
        val origin = get()

        // An update with an empty token keeps the token of the user already stored.
        if (TextUtils.isEmpty(user.token) && origin != null) {
            user.token = origin.token
        }
        // Compares against the stored user: losing VIP posts event 1135 after 500 ms.
        if (!user.isVip() && isVipUser()) {
            Handler(Looper.getMainLooper()).postDelayed({ org.greenrobot.eventbus.EventBus.getDefault().post(ValueHolder<Any>(1135)) }, 500)
        }
        // When the account switches, the old user is what changed-listeners receive.
        if (origin != null && user.user_id != origin.user_id) {
            EventBus.post(ValueHolder<Any>(1116))
            isNewUser.invoke()
            userChangedListeners.forEach { it?.invoke(origin)}
        }

        SPUtils.putObject("user_token", user, false)
        // This message goes out 200 ms after every set, whether or not anything changed.
        Handler(Looper.getMainLooper()).postDelayed({ EventBus.post(ValueHolder<Any>(1129)) }, 200)
        // Because this is set before the VIP observers and the listeners, a get() inside them or
        // below reloads the user just stored.
        changed = true
        fitUserVipState(user)
        userSetListeners.forEach { it?.invoke(user) }

        // Login state is read back through get(), so it reflects the stored copy.
        _loginStatus.tryEmit(get()?.isLogin() == true)
    }


    // Whether the current user is a VIP
    fun isVipUser() : Boolean = get()?.isVip() == true


    fun isRewardLinkVisible() = get()?.isRewardLinkVisible() ?: false


    fun isLogin() : Boolean = get()?.isLogin() == true

    /**
     * The distinct JVM name stops this getter clashing with the isLogin() function.
     */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()


    @get:JvmName("isVipChannelValue")
    val isVipChannel: Boolean get() = isVipChannel()

    fun isVipChannel(): Boolean = ((get()?.vip_privilege?.use_vip_privilege ?: 0) == 1)


    //判断 用户是非 vip 播放下半部分是否展示广告
    fun isPassDetailBottomAdPrivilege(): Boolean {
        // Elvis binds tighter than ==, so a missing flag counts as 0. On VIP-channel accounts this
        // needs flag 1 plus VIP; otherwise VIP alone decides. The four methods below follow the
        // same form.
        return if (isVipChannel()) {
            (get()?.vip_privilege?.ad_privilege?.ad_bottomfeed_privilege
                ?: 0 == 1 && isVipUser())
        } else {
            // 非 vip 版本，走 vip 的判断逻辑
            isVipUser()
        }
    }



    //判断 用户是非 vip 播放底部 图片 是否展示广告
    fun isPassDetailDrawAdPrivilege(): Boolean {
        return if (isVipChannel()) {
            (get()?.vip_privilege?.ad_privilege?.ad_detailpgdraw_privilege
                ?: 0 == 1 && isVipUser())
        } else {
            // 非 vip 版本，走 vip 的判断逻辑
            isVipUser()
        }
    }

    //判断 用户是非 vip 播放底部 merge 图片 是否展示广告
    fun isPassTheaterSetBottomAdPrivilege(): Boolean {
        return if (isVipChannel()) {
            (get()?.vip_privilege?.ad_privilege?.ad_collect_bottomfeed_privilege
                ?: 0 == 1 && isVipUser())
        } else {
            // 非 vip 版本，走 vip 的判断逻辑
            isVipUser()
        }
    }


    //判断 用户是非 vip 播放底部 详情页推荐页 中广告
    fun isPassRecommendDrawAdPrivilege(): Boolean {
        return if (isVipChannel()) {
            (get()?.vip_privilege?.ad_privilege?.ad_homepgdraw_privilege
                ?: 0 == 1 && isVipUser())
        } else {
            // 非 vip 版本，走 vip 的判断逻辑
            isVipUser()
        }
    }



    //判断 用户是非 vip 详情页 是否展示中间图片广告，不能滑动
    fun isPassDetailNotScrollDrawAdPrivilege(): Boolean {
        return if (isVipChannel()) {
            (get()?.vip_privilege?.draw_privilege?.is_disable_down_slide ?: 0 == 1 && isVipUser())
        } else {
            // 非 vip 版本，走 vip 的判断逻辑
            isVipUser()
        }
    }

    fun shouldShowVipMergedTip(): Boolean {
        // Read-once flag: after vipAccountMerged(), the first call returns true and writes false
        // back under the same key.
        val merged = SPUtils.readValue(false, "key_vip_account_merged") as Boolean
        if (merged) {
            SPUtils.writeBoolean("key_vip_account_merged", false)
        }
        return merged
    }

    fun vipAccountMerged() {
        SPUtils.putValue("key_vip_account_merged", true, false)
    }

}

package com.jz.ad.core.loader

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.AdErrors
import com.jz.ad.core.LoadParams
import com.jz.ad.core.event.EventParams
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 广告加载器基类
 *
 * @param T 广告源返回的广告数据类型
 */
abstract class BaseAdLoader<T>(var adStrategy: AdConfigBean.AdStrategy) {

    var originalRequestId: String? = null
    var requestId: String? = null
    var callback: IAdLoaderCallback? = null
    var needCountDown: Boolean = true
    var timeout = 0L
    var loadParams: LoadParams? = null
    private var mStartTime = 0L
    private var weakAdContainer: WeakReference<ViewGroup>? = null
    private var mContext: WeakReference<Context>? = null
    private var mJob: Job? = null
    /**
     * Set by both onLoadSuccess and onLoadAdFail and checked by startCountDown, so an ad source
     * that answers synchronously inside loadAd never starts a timer; nothing here resets it to
     * false.
     */
    private var mAlreadyResponse = false
    private var onFinish: (() -> Unit)? = null

    var adContainer: ViewGroup?
        get() = weakAdContainer?.get()
        set(value) {
            // A weak reference keeps the loader from holding the container alive, so the getter
            // returns null once the view is collected.
            weakAdContainer = WeakReference(value)
        }

    /**
     * Once cleared, any later success, failure or timeout still runs but reaches no callback,
     * because every call goes through callback?.
     */
    private fun release() {
        loadParams = null
        callback = null
    }

    ////////////////////////// 各广告平台加载器去实现的方法 ////////////////////////////////////

    /**
     * 加载广告 子类实现
     *
     * @param context Context
     */
    abstract fun loadAd(context: Context)

    /**
     * 返回创建的广告型数据对象
     *
     * @return AbstractAd<T>
     */
    abstract fun getWrapper(): AbstractAd<T>

    /**
     * 获取ecpm
     *
     * @param wrapper AbstractAd<T>
     * @param data T
     */
    abstract fun getEcpm(wrapper: AbstractAd<T>, data: T): Int

    /**
     * 加载前调用
     *
     * @param context Context
     */
    open fun doBeforeLoadAd(context: Context) {}

    /**
     * 请求成功后调用
     *
     * @param wrapper AbstractAd<T>
     * @param data T
     */
    open fun updateInfo(wrapper: AbstractAd<T>, data: T) {}

    /**
     * 调用加载素材
     *
     *
     * @param list List<AbstractAd<T>>
     */
    open fun materialCapture(list: List<AbstractAd<T>>) {}

    ////////////////////////// 外部常用方法 ////////////////////////////////////


    private fun setEcpm(adWrapper: AbstractAd<T>, it: T) {
        // Only bidding ads get a price from the subclass; other wrappers keep whatever ecpm they
        // already had.
        if (adWrapper.isBiddingAd()) {
            adWrapper.setEcpm(getEcpm(adWrapper, it))
            AdLog.print(adStrategy.adScene, "addi=" + adStrategy.addi + ", ecpm=" + adWrapper.getEcpm())
        }
    }

    fun onLoadAdFail(errors: AdErrors) {
        onLoadAdFail(errors.code, errors.msg)
    }

    /**
     * 请求成功后的回调
     *
     * @param list List<T>
     */
    fun onLoadSuccess(list: List<T>, view: View? = null) {
        try {
            // Marking the response and cancelling the countdown job comes first, so the timeout
            // cannot fire onTimeOut after the ad has arrived.
            mAlreadyResponse = true
            mJob?.cancel(null)
            onFinish = null
            AdLog.print(adStrategy.adScene,"请求成功 $adStrategy ")
            val result: MutableList<AbstractAd<T>> = ArrayList()
            // Each raw item gets a fresh wrapper from getWrapper, and index records its position
            // in the returned list.
            list.forEachIndexed { index, it ->
                AdLog.print(adStrategy.adScene, "it=${it}")
                val adWrapper = getWrapper()
                adWrapper.setListIndex(index)
                adWrapper.fillInfo(adStrategy, mStartTime)
                adWrapper.setLoadParams(loadParams)
                adWrapper.setContextWeak(mContext)
                updateRequestId(adWrapper)
                adWrapper.setMaterial(it)
                adWrapper.setAdView(view)
                adWrapper.setAdnSubSrc(adWrapper.getSubSrc(it))
                setEcpm(adWrapper, it)
                // A failing subclass updateInfo is only logged, so that item is still added to the
                // result.
                try {
                    updateInfo(adWrapper, it)
                } catch (e: Exception) {
                    AdLog.print(adStrategy.adScene, e)
                }
                result.add(adWrapper)
                //加载成功上报
                val params = EventParams.build(adWrapper)
                // Duration is measured on the monotonic clock from the start mark set in load; for
                // example, a start of 1000 ms and a current time of 1350 ms report 350 ms.
                params.setDuration(SystemClock.elapsedRealtime() - mStartTime)
                EventReportHelper.reportAdCodeResponseSuccess(params)
            }
            callback?.onSuccess(result)
            // Callback is null here when the timeout already fired and called release, so the
            // success is reported as an event but never delivered.
            if (callback == null) {
                AdLog.print(adStrategy.adScene, "onSuccess 未能执行，callback被置为null了")
            }
            //开启协程
            Sync.runCoroutines(context = Dispatchers.IO) {
                materialCapture(result)
            }
            release()
        } catch (e: Exception) {
            AdLog.print(adStrategy.adScene, "请求出现了异常")
            AdLog.print(e)
        }
    }

    /**
     * gromore回调策略标签
     *
     * @param adLoad
     */
    fun setGromoreAdLoadPolicyTag(adLoad: String) {
        callback?.onAdLoadPolicyTag(adLoad)
    }

    /**
     *  更新request_id
     *
     * @param wrapper AbstractAd<*>
     */
    fun updateRequestId(wrapper: AbstractAd<*>) {
        wrapper.setRequestId(requestId)
        wrapper.setOriginalRequestId(originalRequestId)
    }

    /**
     * 请求失败的回调
     *
     * @param code Int
     * @param msg String?
     */
    fun onLoadAdFail(code: Int, msg: String?) {
        // Cancels the countdown for the same reason as onLoadSuccess, so a failure is not followed
        // by a timeout.
        mAlreadyResponse = true
        mJob?.cancel(null)
        onFinish = null
        AdLog.print(adStrategy.adScene,"请求失败 $adStrategy code=$code, msg=$msg ")
        // There is no ad wrapper on failure, so the event is built from the strategy and the
        // request ids are copied in by hand.
        val params = EventParams.build(adStrategy)
        params.setRequestId(requestId)
        params.setErrorCode(code)
        params.setOriginalRequestId(originalRequestId)
        params.setDuration(SystemClock.elapsedRealtime() - mStartTime)
        params.setExt(loadParams?.getReportExt())
        params.setMsg(msg)
        EventReportHelper.reportAdCodeResponseFail(params)
        callback?.onFail(code, msg)
        release()
    }

    private fun startCountDown() {
        // A timer starts only if all three checks pass; for example, timeout = 0 or an answer
        // already received means no timeout callback at all.
        if (!needCountDown) return
        if (timeout <= 0L) return
        if (mAlreadyResponse) return
        AdLog.print(adStrategy.adScene,"开始倒计时 timeout=$timeout $adStrategy ")
        val finish: () -> Unit = {
            if (AdLog.debug) AdLog.print(adStrategy.adScene,"倒计时结束 $adStrategy ")
            callback?.onTimeOut()
            release()
        }
        onFinish = finish
        // The job is kept so that onLoadSuccess and onLoadAdFail can cancel it.
        mJob = Sync.runCoroutinesCountDown(timeout, context = Dispatchers.IO, onFinish = finish)
    }

    /**
     * 加载广告入口
     *
     * @param context Context
     * @param callback IAdLoaderCallback?
     */
    fun load(context: Context, callback: IAdLoaderCallback?) {
        // The subclass hook runs before requestId, callback and context are set, so it cannot read
        // them yet.
        doBeforeLoadAd(context)
        // Wall-clock time is stored on the strategy, while durations use elapsedRealtime, which
        // does not change when the device clock is changed.
        adStrategy.requestTime = System.currentTimeMillis()
        requestId = IdGenerator.nextRequestId()
        this.callback = callback
        mContext = WeakReference(context)
        //请求广告上报
        val params = EventParams.build(adStrategy)
        params.setRequestId(requestId)
        params.setOriginalRequestId(originalRequestId)
        params.setExt(loadParams?.getReportExt())
        EventReportHelper.reportAdCodeRequest(params)
        mStartTime = SystemClock.elapsedRealtime()
        try {
            this.loadAd(context)
            // The countdown starts only after loadAd returns; a synchronous answer has already set
            // mAlreadyResponse and so skips it.
            startCountDown()
        } catch (e: Exception) {
            AdLog.print(adStrategy.adScene, e)
            // A throwing loadAd calls no onFail; the caller learns of it only through the timeout,
            // if one is configured.
            startCountDown()
        }
    }

}

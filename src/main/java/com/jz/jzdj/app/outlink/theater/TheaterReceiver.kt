/*
 * Fetches referral theater data from the server and republishes it as OutLinkInfo.
 * obtainTheaterData is throttled by validTime and skipped in young mode. A result that arrives
 * while no splash is shown is stored in outLinkInfo, posted once to firstDataLoaded and emitted
 * into outLinkFlow. reportAndClear reports a pending target as an event, then clears the state and
 * emits the default info.
 */
package com.jz.jzdj.app.outlink.theater

import androidx.lifecycle.MutableLiveData
import app.log.PageSourceTracker
import app.log2.errorMessage
import app.log2.getAppContext
import app.log2.logVerbose
import app.network.convert.TypeUtils
import app.outlink.OutLinkData
import app.outlink.OutLinkInfo
import com.blankj.utilcode.util.DeviceUtils
import com.jz.jzdj.app.outlink.OutLinkType
import com.jz.jzdj.app.outlink.defaultOutLinkInfo
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.api.ResParser
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import net.norderel.toAwait
import parser.ParserWrapper
import request.HttpRequest
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TheaterReceiver {

    companion object {
        val skipActivities = arrayOf<String>("MiddleActivity", "SplashActivity", "HotSplashActivity")
    }

    /**
     * Latest referral converted from the server; null before the first handled success and after
     * reportAndClear.
     */
    private var outLinkInfo: OutLinkInfo? = null

    /**
     * Time of the last handled success in milliseconds; 0 lets the first call pass the throttle.
     */
    private var lastObtainTime = 0L

    /**
     * With replay 1 and DROP_OLDEST only the newest value is kept, so tryEmit never suspends and a
     * late collector receives the current info.
     */
    val outLinkFlow =
        MutableSharedFlow<OutLinkData<OutLinkInfo>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Throttle window in milliseconds from remote config, 20000 when unset; a call 15000 ms after
     * the last success returns early.
     */
    private val validTime: Long =
        RemoteConfig.getValue(20000L, "ref_theater_valid_time")

    fun reportAndClear() {
        val curOutLinkInfo = outLinkInfo
        // The event is sent only for a target whose welfarePageSource is zero or less; the state
        // below is cleared either way.
        if (curOutLinkInfo != null && curOutLinkInfo.hasTarget && curOutLinkInfo.welfarePageSource <= 0) {
            val pageSource = PageSourceTracker.getPageSource("")
            EventTracker.report(
                "theater_open_action",
                pageSource,
                ActionType.EVENT_TYPE_ACTION,
            ) {
                putValue(curOutLinkInfo.setId, "set_id")
                putValue(curOutLinkInfo.theaterParentId, "theater_id")
                putValue("link_open", "source")
            }
        }
        outLinkInfo = null
        // Drops the replayed referral so new collectors cannot receive it, then the default takes
        // its place.
        outLinkFlow.resetReplayCache()
        outLinkFlow.tryEmit(OutLinkData(defaultOutLinkInfo, OutLinkType.PLAY_PAGE))
    }

    /**
     * Get referral data
     * does not execute if the valid time since the last fetch has not passed
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun obtainTheaterData() {
        // lastObtainTime changes only on a success handled outside the splash, so a failed fetch
        // can be retried at once.
        if (System.currentTimeMillis() - lastObtainTime <= validTime) {
            return
        }
        if (YoungModeHelper.isYoungModeOn()) {
            return
        }

        val req = HttpRequest.get("v1/ref_theater")
            .add("package_name", getAppContext().packageName, true)
            .add("android_id", DeviceUtils.getAndroidID(), true)
        val type: Type = typeOf<TheaterReceiveData>().javaType
        // When TypeUtils maps the type to a different actual type, the parser is wrapped in
        // ParserWrapper; otherwise it is used directly.
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<TheaterReceiveData>(actualType)
        val call = req.toAwait(if (actualType != type) ParserWrapper(parser) else parser)
        // Network and parse errors become a Failure, so both outcomes are handled below.
        val result = runCatching {
            call.await()
        }
        result.onSuccess {
            // During the splash the result is dropped and lastObtainTime stays unchanged, so the
            // next call fetches again.
            if (!MainActivity.showSplash) {
                logVerbose("obtain theaterId success: $it", "theaterReceive")
                // A null body falls back to defaultOutLinkInfo, and a null schema becomes an empty
                // string.
                outLinkInfo = it?.let { data ->
                    with(defaultOutLinkInfo) {
                        OutLinkInfo(theaterParentId = data.theaterParentId, setId = data.setId, schema = data.schema.orEmpty(), 1, 0)
                    }
                } ?: defaultOutLinkInfo
                val hasTarget = outLinkInfo?.hasTarget == true
                if (firstDataLoaded.value == null) {
                    firstDataLoaded.postValue(hasTarget)
                }
                lastObtainTime = System.currentTimeMillis()
                outLinkFlow.tryEmit(OutLinkData(outLinkInfo ?: defaultOutLinkInfo, OutLinkType.PLAY_PAGE))
            }
        }
        result.onFailure {
            if (!MainActivity.showSplash) {
                logVerbose("obtain theaterId failed: ${it.errorMessage()}", "theaterReceive")
                if (firstDataLoaded.value == null) {
                    firstDataLoaded.postValue(false)
                }
            }
        }
    }

    /**
     * First fetch outcome: true when the first handled success had a target, false for no target
     * or a failure.
     */
    val firstDataLoaded = MutableLiveData<Boolean>()
}

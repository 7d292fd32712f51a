/*
 * Counts user activity toward a one-time report and sends a GET to v1/report/active once a
 * configured threshold is reached. A lazily created singleton reads its rule fields from the User
 * bean and its counters from SPUtils storage when first built. Each of the three entry points
 * counts one kind of event under a rule chosen by reportClass and reportAdRule. It then persists
 * the counter and launches the request when the count reaches its limit. A successful response
 * sets and persists alreadyInit, after which every entry point returns at once.
 */
package com.jz.jzdj.app.presenter

import rxhttp.toAwait
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.common.util.SPUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import parser.ParserWrapper as WrappedTypeParser
import request.HttpRequest
import types.TypeResolver.resolveActualType as unwrapType
import utils.logWarn

private const val WATCH_VIDEO_SET = "active_report_watch_video"
private const val ALREADY_REPORT = "is_already_init"
private const val WATCH_AD_COUNT = "active_report_watch_ad"
private const val EXPOSE_AD_COUNT = "active_report_expose_ad"
@OptIn(ExperimentalStdlibApi::class)
class ActiveReportPresent {
    companion object {
        /**
         * Synchronized lazy creation means the storage reads in init run only once per process.
         */
        val instance: ActiveReportPresent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActiveReportPresent() }
    }
    private var reportAdRule = 0
    private var reportAdRuleNum = 0
    private var reportClass = 0
    private var reportTheaterNum = 0
    private var watchVideoSet: HashSet<String>
    private var alreadyInit = false
    private var exposeAdCount = 0
    private var watchAdCount = 0
    init {
        val bean = User.get()
        reportAdRule = bean?.report_ad_rule ?: 0
        reportAdRuleNum = bean?.report_ad_rule_num ?: 0
        reportClass = bean?.report_class ?: 0
        reportTheaterNum = bean?.report_theater_num ?: 0
        // Restores the set of already counted episode keys, with an empty set as the default, so
        // distinct views keep adding up across restarts.
        watchVideoSet = SPUtils.getMmkv(false).mmkv
            .decodeStringSet(WATCH_VIDEO_SET, hashSetOf()) as HashSet<String>
        // A stored true skips the report for good.
        alreadyInit = SPUtils.getUser(false, ALREADY_REPORT)
        if (!alreadyInit) {
            // With a null user or is_active_report false, no report is wanted, so the object is
            // marked done and that state is persisted.
            alreadyInit = !(bean?.is_active_report ?: false)
            if (alreadyInit) {
                SPUtils.writeValue(ALREADY_REPORT, true, false)
            }
        }
        exposeAdCount = SPUtils.getUser(0, EXPOSE_AD_COUNT)
        watchAdCount = SPUtils.getUser(0, WATCH_AD_COUNT)
    }

    fun exposeVideoAd() {
        if (alreadyInit) {
            return
        }
        // Rule 1 counts ad exposures. For example, with reportAdRuleNum 3 the third exposure
        // launches the request. Any further exposure before a success launches it again, because
        // the count stays at or above the limit. A limit of 0 fires on the first exposure.
        if (reportClass == 3 && reportAdRule == 1) {
            exposeAdCount += 1
            SPUtils.writeValue(EXPOSE_AD_COUNT, exposeAdCount, false)
            logWarn("ad曝光次数+1","ReportPresent")
            if (exposeAdCount >= reportAdRuleNum) {
                logWarn("上报ad曝光","ReportPresent")
                autoCatchMainScope.launch {
                    val request = HttpRequest.get("v1/report/active")
                    val type = typeOf<String>().javaType
                    // The resolver yields null for a plain type, and the declared type is then
                    // used unchanged.
                    val actualType = unwrapType(type) ?: type
                    val parser = ResParser<String>(actualType)
                    // wrapper types need the parser wrapped once more
                    val await = request.toAwait(if (actualType != type) WrappedTypeParser(parser) else parser)
                    // A failed request is swallowed and alreadyInit stays false, so the next
                    // qualifying call tries again.
                    runCatching {
                        await.await()
                    }.onSuccess {
                        logWarn(it,"ReportPresent")
                        // Persisted as well, so later calls return early, also after a restart.
                        alreadyInit = true
                        SPUtils.writeValue(ALREADY_REPORT, true, false)
                    }
                }
            }
        }
    }

    fun finishWatchVideoAd() {
        if (alreadyInit) {
            return
        }
        // Rule 2 counts fully watched ads against the same reportAdRuleNum limit, using its own
        // stored counter.
        if (reportClass == 3 && reportAdRule == 2) {
            watchAdCount += 1
            SPUtils.writeValue(WATCH_AD_COUNT, watchAdCount, false)
            logWarn("ad看完次数+1","ReportPresent")
            if (watchAdCount >= reportAdRuleNum) {
                logWarn("上报看完次数","ReportPresent")
                autoCatchMainScope.launch {
                    val request = HttpRequest.get("v1/report/active")
                    val type = typeOf<String>().javaType
                    val actualType = unwrapType(type) ?: type
                    val parser = ResParser<String>(actualType)
                    // wrapper types need the parser wrapped once more
                    val await = request.toAwait(if (actualType != type) WrappedTypeParser(parser) else parser)
                    runCatching {
                        await.await()
                    }.onSuccess {
                        logWarn(it,"ReportPresent")
                        alreadyInit = true
                        SPUtils.writeValue(ALREADY_REPORT, true, false)
                    }
                }
            }
        }
    }

    fun watchVideo(episodeId: Int, joinId: Int) {
        // A pair of zero ids is not counted as a view.
        if (episodeId == 0 && joinId == 0) {
            return
        }
        if (alreadyInit) {
            return
        }
        // Only report class 2 counts episode views.
        if (reportClass != 2) {
            return
        }
        // The key is built from both ids, for example 12:5, so each distinct pair counts once.
        val param = "$episodeId:$joinId"
        if (watchVideoSet.contains(param)) {
            return
        }
        watchVideoSet.add(param)
        SPUtils.writeValue(WATCH_VIDEO_SET, watchVideoSet, false)
        logWarn("看视频+1$param","ReportPresent")
        // The number of distinct pairs is compared with reportTheaterNum. With a limit of 3, the
        // third new pair launches the request.
        if (watchVideoSet.size >= reportTheaterNum) {
            logWarn("上报看视频$param","ReportPresent")
            autoCatchMainScope.launch {
                val request = HttpRequest.get("v1/report/active")
                val type = typeOf<String>().javaType
                val actualType = unwrapType(type) ?: type
                val parser = ResParser<String>(actualType)
                // wrapper types need the parser wrapped once more
                val await = request.toAwait(if (actualType != type) WrappedTypeParser(parser) else parser)
                runCatching {
                    await.await()
                }.onSuccess {
                    logWarn(it,"ReportPresent")
                    alreadyInit = true
                    SPUtils.writeValue(ALREADY_REPORT, true, false)
                }
            }
        }
    }
}

/*
 * Keeps an offset between server time and the device's time-since-boot clock, so getServerTime can
 * give server time without further requests. requestServerTime fetches the time, initServerTime
 * records the offset and marks synced, and TimeDateUtils is then pointed at getServerTime for its
 * formatting. Until synced, or when ServerConfig.isLocalTime is set, the device's wall clock is
 * returned.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import app.log2.logWarn
import app.player.VideoPlayHelper
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.api.ResParser
import com.lib.common.util.TimeDateUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

object ServerTimePresent {

     var serverTimeDiff: Long = 0
    var synced = false
    /**
     * Read once on first use; later changes to ServerConfig.isLocalTime are not seen.
     */
    private val isLocalTime by lazy { ServerConfig.isLocalTime }


    @OptIn(ExperimentalStdlibApi::class)
    fun requestServerTime() {
        // A request in flight does not set synced, so calls made before it answers each start
        // another request; initServerTime keeps only the first answer.
        if (synced){
            return
        }
        autoCatchMainScope.launch {
            try {
                val httpRequest = RxHttp.get("v1/get_current_time")
                val type: Type = typeOf<ServerTimeBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<ServerTimeBean>(actualType)
                // 实际类型与声明类型不同时需要包装解析器
                httpRequest.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await().run {
                    initServerTime(this.currentTime)

                    //时间格式化使用服务器时间
                    TimeDateUtils.currentTimeProvider = ::getServerTime


                }
            } catch (e: IOException) {

                // Only IOException is caught here; other exceptions leave this block.
                e.printStackTrace()
            }
        }
    }


    /**
     * 获取服务器时间
     * 未同步前返回 System.currentTimeMillis()，同步后返回系统开机时长+服务器时间差
     */
    @Synchronized
    fun getServerTime(): Long {

        //本地模式
        if(isLocalTime){
            return System.currentTimeMillis()
        }
        val serverTimeMills:Long  = if (!synced) {
            System.currentTimeMillis()
        } else {
            // elapsedRealtime is not moved by device clock changes, so adding the offset tracks
            // server time. Example: server 1,000,000 at elapsed 200,000 gives diff 800,000; at
            // elapsed 260,000 this returns 1,060,000.
            SystemClock.elapsedRealtime() + serverTimeDiff
        }
        logWarn("getServiceTime:$serverTimeMills", "ServerTimePresent")
        return  serverTimeMills
    }



    /**
     * 记录服务器的时间
     */
    @Synchronized
    fun initServerTime(serverTimeMills: Long?) {
        // !! throws on a null time, while zero or negative values are ignored and leave synced
        // false.
        if (serverTimeMills!!<=0){
            return
        }
        if (synced) {
            return
        }
        serverTimeDiff = serverTimeMills - SystemClock.elapsedRealtime()
        synced = true
        logWarn("init server time:${VideoPlayHelper.formatTime(serverTimeMills)}", "ServerTimePresent")
        VideoPlayHelper.logMessage("init server time:${VideoPlayHelper.formatTime(serverTimeMills)}")
        logWarn("init server time ok diff:$serverTimeDiff", "ServerTimePresent")
    }
}

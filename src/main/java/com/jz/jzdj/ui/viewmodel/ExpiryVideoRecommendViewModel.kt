/*
 * Keeps the anti-hotlink play URLs of a recommend list fresh. A loop started in init wakes every
 * 60 seconds and, once recommendLiveData holds a bean, calls refreshIfExpired. That method calls
 * fetchPlayUrl when forced or when fewer than 6 minutes remain before expiryTime. fetchPlayUrl
 * fetches URLs for the distinct theater ids of the list that recommendType selects, writes
 * matching URLs back into the bean's records, and stores the results in recommendList, hasPlayList
 * and expiryTime. replacePlayList hands recommendList to VideoPlayHelper and clears it on success,
 * while reset clears all of this state.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.lib.common.ext.toJson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.VideoItem
import app.player.VideoPlayHelper

open class ExpiryVideoRecommendViewModel : VideoViewModel() {

    enum class RecommendEnum{
        HOTVIDEO,
        CONLLECTIONDETAILS
        //合集
    }

     /**
      * Subclasses override this to choose which list of the bean fetchPlayUrl reads. The base
      * returns CONLLECTIONDETAILS, which reads bigBean.list.
      */
     open fun getRecommendType(): RecommendEnum {
        return RecommendEnum.CONLLECTIONDETAILS
    }

    /**
     * Set once during construction by calling the open getRecommendType, so an override runs
     * before the subclass's own fields are initialised.
     */
    @JvmField var recommendType: RecommendEnum=getRecommendType()

    //刷新后的播放地址
    val recommendList = arrayListOf<PlayUrlBean>()
    //播放url刷新ok
    val hasPlayList = MutableLiveData<Boolean>(false)

    val recommendLiveData = MutableLiveData<RecommendVideoBigBean>();
    /**
     * 防盗链的到期时间
     * */
    var expiryTime:Long = 0
    /**
     * Holds the running refresh so that fetchPlayUrl can skip a second launch and reset can cancel
     * it.
     */
    var fetchJob: Job? = null

    init {
        //每60秒检查一次是否需要刷新
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, which happens when the ViewModel is cleared.
            while (true) {
                delay(1000 * 60)
                if(recommendLiveData.value!=null){
                    VideoPlayHelper.h265Support
                    refreshIfExpired(false)
                }
            }
        }
    }

    /**
     * 强制刷新，或剩余过期时间不足6分钟时刷新
     * */
    fun refreshIfExpired(isForce:Boolean){
        val serverTime = ServerTimePresent.getServerTime()
        var playUrlTotime = expiryTime
        var serverTimeNow = ServerTimePresent.getServerTime()
        var olds = playUrlTotime - serverTimeNow
        VideoPlayHelper.logMessage("榜单合集：当前服务器时间:${VideoPlayHelper.formatTime(serverTime)}")
        VideoPlayHelper.logMessage("榜单合集：检查防盗链的过期时间:${VideoPlayHelper.formatTime(playUrlTotime)}")
        VideoPlayHelper.logMessage("榜单合集：检查防盗链的剩余过期时间:$olds")
        // An expiryTime of 0 means there has been no successful fetch yet, or a reset. In that
        // case not even a forced call starts a fetch.
        if(playUrlTotime == 0L ) return
        if(isForce) fetchPlayUrl()
        else{
            // For example, expiryTime 1,000,000 and server time 700,000 leave 300,000 ms, which is
            // under the 360,000 ms threshold, so a fetch starts.
            if(olds < 1000 *60*6 ) fetchPlayUrl()
        }
    }

    fun reset(){
        VideoPlayHelper.h265Support
        expiryTime = 0
        fetchJob?.cancel()
        recommendList.clear()
        hasPlayList.value = false
    }

    /**
     * 刷新防盗链接
     * */
    fun fetchPlayUrl() {
        // Skips while a fetch is still running, so the timer and a forced refresh never overlap.
        if (fetchJob?.isActive == true) return
            fetchJob = viewModelScope.launch {
            try {

                val bigBean = recommendLiveData.value
                if(bigBean==null) return@launch
                var feedList =when (recommendType) {
                    RecommendEnum.HOTVIDEO->{
                        bigBean.feed_list
                    }
                    RecommendEnum.CONLLECTIONDETAILS->{
                        bigBean.list
                    }
                    else -> {
                        bigBean.list
                    }
                }
               val ids = ArrayList<Int>()
                feedList?.let{
                    it.forEach {
                        var theaterId = it.theater_id
                        ids.add(theaterId)
                    }
                }
                // Records can share a theater_id, so duplicates are dropped: ids [5, 5, 7] become
                // [5, 7].
                val theaterIds = ids.distinct()
                if (theaterIds.isEmpty()) return@launch
                val response = TheaterRepository.getPlayUrls(theaterIds = theaterIds).await()
                val newPlayList = response.list
                // An empty or missing list leaves the URLs, recommendList and expiryTime
                // unchanged, so the next timer tick checks the old expiry again.
                if (newPlayList==null|| newPlayList.isEmpty()) {
                    VideoPlayHelper.h265Support
                }
                else{
                    (feedList ?: arrayListOf()).forEach { record ->
                        val match = newPlayList.find { it.theaterParentId == record.theater_id&&it.theaterId== record.parent_id&&it.theaterNum== record.num}
                        // A record matches only on all three fields at once: theaterParentId to
                        // theater_id, theaterId to parent_id and theaterNum to num. Records
                        // without a match keep their current video_url.
                        if (match != null) {
                            //没有新地址时保留原本的Url
                            record.video_url = match.videoUrl ?:record.video_url
                        }
                    }
                    recommendList.clear()
                    recommendList.addAll(newPlayList)
                    hasPlayList.value = true
                    // A missing earliestExpiryTime stores 0, which makes later refreshIfExpired
                    // calls return early until another fetch succeeds.
                    expiryTime = response.earliestExpiryTime ?: 0

                    VideoPlayHelper.logMessage("榜单合集：刷新防盗链成功 请求数量为${theaterIds.size} 返回${newPlayList.size}:到期时间为 ${VideoPlayHelper.formatTime(expiryTime)}")

                    if (newPlayList.size < theaterIds.size) {
                        val err = Throwable("榜单合集：防盗链刷新结果异常，请求数量为${theaterIds.size} 返回${newPlayList.size},ids:${theaterIds.toJson()}")
                    }
                }
            } catch (e: Exception) {
                // Any failure is only printed, and the previous URLs and expiry stay in place.
                e.printStackTrace()
            }
        }
    }


    fun replacePlayList(list: ArrayList<VideoItem>?): Boolean {
        val res = VideoPlayHelper.replaceAntiTheftLinks(list, recommendList,1)
        // Clearing after a successful replace applies each fetched set only once. hasPlayList then
        // stays false until the next fetch.
        if(res){
            recommendList.clear()
            hasPlayList.value = false
        }
        VideoPlayHelper.logMessage("榜单合集：替换播放列表的链接：${res}")
        return res
    }
}

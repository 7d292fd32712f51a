/*
 * Reads and caches app-wide settings in one multi-process MMKV store named "config". On a miss,
 * some values come from older SharedPreferences data or the channel SDKs, and the result is
 * written back so later reads hit MMKV. Ad limits and intervals come either from the stored ad
 * config bean, picked by trigger, or from RemoteConfig. Each falls back to a fixed default when
 * the value is missing or not positive. kv is built lazily under a lock, so every method shares
 * one instance.
 */
package com.jz.jzdj.app.config

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import channelreader.ChannelReader
import com.bytedance.hume.readapk.HumeSDK
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.data.response.GoldCoinConfig
import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import java.util.UUID
import utils.getAppContext

object ConfigPresenter {


    /**
     * The JvmName is needed because the default getter name getKv() would clash with the getKv()
     * function declared below.
     */
    @get:JvmName("kvStore")
    val kv by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Same ID and mode as RemoteConfigModule's store, so both objects read and write the same
        // data.
        MMKV.mmkvWithID("config", MMKV.MULTI_PROCESS_MODE)
    }

    /** The shared "config" store, for values kept next to the configs. */
    fun getKV(): MMKV = kv

    /** The ad config last taken in, for pages that follow it. */
    val configData = MutableLiveData<AdConfigBigBean?>()
    /**
     * MMKV is checked first. On a miss, the value is taken from SPUtils and copied into MMKV, so
     * later calls skip SharedPreferences. Returns null only when neither store has it.
     */
    fun getAdConfig(): AdConfigBigBean? {
        var adConfig = kv.decodeParcelable("ad_config", AdConfigBigBean::class.java)
        if (adConfig == null){
            adConfig = SPUtils.getParcelable("ad_config", AdConfigBigBean::class.java, false)
            if (adConfig != null){
                kv.encode("ad_config", adConfig)
            }
        }
        return adConfig
    }

    /**
     * How many detail-page ad shows are counted before the short VIP bar shows; the count
     * ("detail_ad_show_count") stops at this same interval.
     */
    fun getAdShowLimit(): Int = getTheaterDetailPageVipShowInterval()

    /**
     * The limit comes from the ad config bean for this playScene trigger. A missing config, a
     * missing bean, or a zero or negative limit all give 3; for example, a stored 0 returns 3 and
     * a stored 5 returns 5.
     */
    fun getAdClickLimitCount(playScene:Int): Int {
        val adConfig = getAdConfig()
        val adConfigBean = adConfig?.getAdConfigBeanByTrigger(playScene)
        val limitCount = adConfigBean?.ad_click_limit_count ?: 3 //默认最多3次
        return if (limitCount > 0){
            limitCount
        }else{
            3
        }
    }

    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith(
            expression = "use [RemoteConfig.getValue(key, defaultValue)] instead",
            imports = []
        )
    )
    /**
     * Reads AdTimeConfig under remote key "ad_config". A default-constructed AdTimeConfig is used
     * when the key is absent.
     */
    fun getTheaterDetailPageVipShowInterval(): Int {
        val config: AdTimeConfig =
            RemoteConfig.getValue<AdTimeConfig>(AdTimeConfig(), "ad_config")
        return config.theater_detail_page_vip_show_interval
    }

    /**
     * 剧详页底部 FEEDS 的刷新间隔
     */
    fun getTheaterDetailBottomFeedsRefreshInterval():Int{
        val adConfig = getAdConfig()
        // Trigger 13 selects the bean that holds the bottom feeds setting. No bean, or an interval
        // of 0, gives 600.
        val adConfigBean = adConfig?.getAdConfigBeanByTrigger(13)

        return if (adConfigBean == null || adConfigBean.theater_detail_page_bottom_feeds_refresh_interval == 0){
            600
        } else {
            adConfigBean.theater_detail_page_bottom_feeds_refresh_interval
        }
    }

     var ratio = 0f






     var channelCache:String = ""
    /**
     * Resolution order is: stored value, then HumeSDK, then ChannelReader, then "default". The
     * result is always written back, so after the first call the stored value is returned
     * directly.
     */
    fun getChannel(): String {
            var channel = kv.decodeString("channel") ?:""
            if (TextUtils.isEmpty(channel)) {
                channel = HumeSDK.getChannel(getAppContext()) ?: ""
            }
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelReader.getChannelInfo(getAppContext())?.channel ?: "default"
            }
            kv.encode("channel", channel)
            return channel

    }

    fun getChannelTheater():Int{
        // -1 marks "not read yet". A null theater from ChannelReader becomes "0". A non-numeric
        // string makes toInt throw, and then 0 is stored, so later calls return 0 without asking
        // ChannelReader again. For example, "12" is stored and returned as 12.
        var channel_theater = kv.decodeInt("channel_theater",-1)
        if (channel_theater == -1){
            try {
                channel_theater =  (ChannelReader.getTheater(getAppContext())?: "0").toInt()
                kv.encode("channel_theater",channel_theater)
            }catch (e:Exception){
                kv.encode("channel_theater",0)
                e.printStackTrace()
                channel_theater = 0
            }

        }
        return channel_theater
    }

    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith(
            expression = "use [RemoteConfig.getValue(key, defaultValue)] instead",
            imports = []
        )
    )
    fun getGoldCoinCycleMillis(): Int {
        val goldCoinConfig = RemoteConfig.getValue<GoldCoinConfig>(
            GoldCoinConfig(60),
            "gold_coin_config"
        )
        val goldCycleLength = goldCoinConfig.goldCycleLength
        // Seconds are converted to milliseconds: a cycle of 30 gives 30000, and 0 or negative
        // gives 60000.
        return (if (goldCycleLength > 0) goldCycleLength else 60) * 1000
    }

    val apiKeyBytes: ByteArray
        get() {
            // Read on every access: the bytes of the stored "api_key_start", or of the fixed
            // literal when that entry is empty or absent.
            val apiKeyStart = kv.decodeString("api_key_start", "")
            return if (apiKeyStart.isNullOrEmpty()) {
                "API_KEY_PLACEHOLDER".toByteArray()
            } else {
                apiKeyStart.toByteArray()
            }
        }

    fun getKv(): MMKV {
        return kv
    }

    fun getOaid(): String {
        return kv.decodeString("oaid", "") ?: ""
    }

    fun isPersonalizeContentEnabled(): Boolean {
        return kv.decodeBool("personalize_content_status", true)
    }

    /**
     * The starting value is read once, when the object is first initialised. Later changes to the
     * stored flag only reach observers if something posts them.
     */
    val personalizeLiveData = MutableLiveData(isPersonalizeContentEnabled())

    /**
     * Uses only the in-memory channelCache: unlike getChannel it neither reads nor writes kv. Once
     * the cache is non-empty, the SDKs are not asked again.
     */
    fun getChannelOrDefault(): String {
        if (TextUtils.isEmpty(channelCache)){
            channelCache = HumeSDK.getChannel(getAppContext()) ?: ""
        }
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = ChannelReader.getChannelInfo(getAppContext())?.channel ?: "default"
        }

        return channelCache
    }

    fun getOrCreateUuid(): String {
        // A "randomUUID_"-prefixed UUID is created once and persisted, so every later call returns
        // the same string.
        var uuid = kv.decodeString("uuid", "") ?: ""
        if (TextUtils.isEmpty(uuid)) {
            uuid = "randomUUID_" + UUID.randomUUID()
            kv.encode("uuid", uuid)
        }
        return uuid
    }

    fun isAliPayInstalled(): Boolean {
        return kv.decodeBool("user_install_AliPay", false)
    }

    fun isWechatInstalled(): Boolean {
        return kv.decodeBool("user_install_wechat", false)
    }

//todo 优化：放内存，避免每次查mmkv
    fun getAdSwitch(key: String, default: Boolean): Boolean {
        // A switch value of 1 means on and 2 means off. Any other value, a null value, an absent
        // key or no ad config all return default; for example, a stored 3 returns default.
        getAdConfig()?.adConfigSwitch?.apply {
            if (containsKey(key)) {
                return when (get(key) ?: 0) {
                    1 -> {
                        true
                    }

                    2 -> {
                        false
                    }

                    else -> {
                        default
                    }
                }
            }
        }
        return default
    }

    fun isUmInitialized(): Boolean {
        // If MMKV says false, SharedPreferences is checked for "1". A match is copied into MMKV
        // through setUmInitialized(true), which also clears is_simple_model.
        val umInit = kv.decodeBool("uminit", false)

        //如果mmkv显示未初始化，检查SP是否有标记
        if (!umInit) {
            val umFromSP = SPUtils.getUser("", "uminit")
            if (umFromSP == "1") {
                //SP显示已初始化，同步回mmkv
                setUmInitialized(true)
                return true
            }
        }

        return umInit
    }

    fun isSimpleModel(): Boolean {
        return kv.decodeBool("is_simple_model", false)
    }

    fun saveValue(key: String, id: String) {
        kv.encode(key, id)
    }

    fun setUmInitialized(initialized: Boolean) {
        kv.encode("uminit", initialized)
        // Marking as initialized also leaves simple model. Passing false leaves is_simple_model as
        // it was.
        if (initialized) {
            kv.encode("is_simple_model", false)
        }
    }

    /** Play mode the short-video page starts in, from remote config "play_mode"; 0 when absent. */
    fun getPlayMode(): Int = RemoteConfig.getValue(0, "play_mode")

    /**
     * Whether leaving a theater may offer the recommend list, from remote config
     * "exit_recommend_switch"; on when absent.
     */
    fun isExitRecommendEnabled(): Boolean = RemoteConfig.getValue(true, "exit_recommend_switch")

    fun saveAdStyle() {
        // Copies remote "ad_style" (0 when absent) into the stored "look_ad_style" key.
        val adStyle = RemoteConfig.getValue(0, "ad_style")
        kv.encode("look_ad_style", adStyle)
    }
}

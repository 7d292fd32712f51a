/*
 * Answers which A/B group the user is in for each known switch key, reading groups saved in a
 * dedicated MMKV store. saveNewAbData writes server results for the keys of defaultFlags, and
 * getGroup later reads them. getGroup prefers any forced group from global preferences and maps
 * empty or "M" groups to the caller's default. Keys flagged true in defaultFlags are kept in
 * memory after their first read, so later saves or forced-group changes do not reach them while
 * the process lives.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import utils.logWarn

object ABTestPresenter {

    //保存AB组数据的池子，避免短时间多次获取时来回读MMKV
    //value存的是用户的a b 组的值
    private val groupCache = hashMapOf<String, String>()

    //value为true的key会缓存分组，为false的每次实时读取
    val defaultFlags = hashMapOf(
        "newuser_checkin_7days" to true,
        "banner_temp" to false,
        "coupon_on" to false,
        "draw_refresh_ot" to false,
        "draw_auto_play" to false,
        "speed_draw_0424" to true,
        "shortplay_ad_unlock" to false,
        "divided_rewards" to false,
        "hg_benchmark" to true,
        "nu_juliang_draw_adload" to false,
        "is_use_gromore_ad_new" to true,
        "draw_ad_pre_duration" to false,
        "vip_discount_wanliu" to false,
        "dual_cycle_vip_product" to false,
        "club_product" to false,
        "theater_collection_feed_style" to false,
        "suoduanzhifu_410" to true,
        "shikan_410" to false,
        "ad_duration411" to false
    )

    private val oldKv: MMKV by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.defaultMMKV()
    }

    // 单独拿出来用于存放AB测试组
    private val newKv: MMKV by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("ab_test")
    }

    //分组为空、"M"或"m"时使用默认分组
    private fun logical(groupValue: String, defValue: String):String{
        // With an empty default, the stored group is returned as is, even if it is "M".
        if (TextUtils.isEmpty(defValue)) {
            return groupValue
        }
        if (TextUtils.isEmpty(groupValue) || groupValue == "M" || groupValue == "m") {
            return defValue
        }
        return groupValue
    }

    /**
     * 获取用户指定ab开关的分组
     *
     * @param key ab开关的key
     * @return 返回分组字段
     */
    fun getGroup(key: String, defaultGroup: String): String {

        //未配置的key直接返回空
        val cacheable = defaultFlags[key] ?: return ""
        return if (!cacheable){
            //不缓存数据，每次实时读取
            val defString = newKv.getString(key, "M") ?: "M"
            //强制分组不为空则使用强制分组，否则使用存储的值
            val tempGroup = if (getForcedGroup().isEmpty()) defString else getForcedGroup()
            logical(tempGroup, defaultGroup)
        } else {
            // An empty cached value counts as absent and is read again, so only non-empty groups
            // stay cached. For example, with nothing stored, getGroup("hg_benchmark", "M") caches
            // "M" and returns "M".
            var group = groupCache[key] ?: ""
            if (group.isEmpty()) {
                //AB分组
                val userGroup = if (getForcedGroup().isNotEmpty()) {
                    getForcedGroup()
                } else {
                    newKv.getString(key, "M") ?: "M"
                }
                groupCache[key] = userGroup
                group = userGroup
            }
            logical(group, defaultGroup)
        }
    }

    //区分旧 ab_id
    private var cachedAbId : String? = null
    fun getAbId() : String {
        // An empty string read from the store is cached too, so the store is read at most once per
        // process.
        if (cachedAbId == null) {
            cachedAbId = oldKv.decodeString("ab_id","") ?: ""
        }
        return cachedAbId ?: ""
    }

    //强制指定的AB分组
    fun getForcedGroup(): String {
        return SPUtils.getGlobal("", "ab_test_force")
    }

    //强制指定AB分组，null 取消强制
    fun setForcedGroup(group: String?) {
        // Writing an empty string turns forcing off, since getGroup uses the forced group only
        // when it is non-empty.
        SPUtils.putGlobal(group ?: "", "ab_test_force")
    }

    //hg_benchmark分组是否为B组
    @JvmStatic
    fun isBenchmarkWithHg(): Boolean {
        logWarn("ABTtest->:call isBenchMarkWithHG",  "ab_test")
        return "B" == getGroup("hg_benchmark", "M")
    }


    //divided_rewards分组是否为B组
    fun isDividedRewards(): Boolean {
        return "B" == getGroup("divided_rewards", "M")
    }

    // 把接口返回的AB数据写入newKv
    fun saveNewAbData(abTestBean : NewABTestBean){
        val map = abTestBean.convertMap()
        // Only keys listed in defaultFlags are written; other keys in the response are ignored,
        // and groupCache is not cleared.
        defaultFlags.keys.forEach {
            val success = newKv.encode(it, map[it])
            logWarn("设置:$it 的值为:${map[it]} :是否成功$success ", "ab_test")
        }
        logWarn("成功设置新AB数据", "ab_test")
    }
}

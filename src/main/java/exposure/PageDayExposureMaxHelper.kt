package exposure

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jz.jzdj.data.response.PageExposeBean
import com.lib.common.util.SPUtils

/**
 * The longest visible span of each page on the current day, by page id. Pages fill the map on
 * show and hide; save() keeps it in the user's preferences, so it survives a restart.
 */
object PageDayExposureMaxHelper {

    private const val KEY = "page_day_exposure_max"

    val pageExposeMap: MutableMap<String, PageExposeBean> by lazy { load() }

    private fun load(): MutableMap<String, PageExposeBean> {
        val json = SPUtils.getUser("", KEY)
        if (json.isEmpty()) return mutableMapOf()
        return try {
            Gson().fromJson<MutableMap<String, PageExposeBean>>(
                json, object : TypeToken<LinkedHashMap<String, PageExposeBean>>() {}.type
            ) ?: mutableMapOf()
        } catch (e: Exception) {
            mutableMapOf()
        }
    }

    fun save() {
        SPUtils.putUser(Gson().toJson(pageExposeMap), KEY)
    }
}

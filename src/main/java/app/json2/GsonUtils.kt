package app.json2

import autojson.AutoJsonAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtils {
    /**
     * The app's Gson: enums that carry a JSON value are read and written by that value, and
     * classes marked @AutoJsonAdapter by their generated adapters.
     */
    fun buildGson(): Gson = GsonBuilder()
        .registerTypeAdapterFactory(AutoJsonAdapterFactory())
        .registerTypeHierarchyAdapter(EnumWithJsonValue::class.java, EnumValueAdapter())
        .create()
}

package stat

import com.google.gson.JsonElement
import com.jz.jzdj.log.Stat
import com.lib.common.ext.gson

/**
 * Turns a stored record into the JSON sent in a log upload.
 */
class StatConverter {
    fun convert(stat: Stat): JsonElement = gson.toJsonTree(stat)
}

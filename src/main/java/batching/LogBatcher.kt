package batching

import com.google.gson.JsonArray
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.Stat

/**
 * Packs stored records, in order, into one upload until its JSON would pass the byte limit.
 */
class LogBatcher {
    fun batch(maxByteSize: Long, stats: List<Stat>): JsonArray {
        val converter = LogReporter.converterFactory.converter.value
        val array = JsonArray()
        // The two brackets of the array.
        var bytes = 2L
        for (stat in stats) {
            val element = converter.convert(stat)
            val size = element.toString().toByteArray().size + 1L
            // The first record always goes, so one oversized record cannot hold back the rest.
            if (array.size() > 0 && bytes + size > maxByteSize) break
            array.add(element)
            bytes += size
        }
        return array
    }
}

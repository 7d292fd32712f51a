/*
 * Hands out items six at a time in list order, wrapping to the start, and rejects lists shorter
 * than six at construction with IllegalArgumentException.
 */
package app.callbacks

class RoundRobinPicker<T>(
    val items: List<T>
) {
    var offset = 0
    init {
        if (items.size < 6) {
            throw IllegalArgumentException("数组长度必须大于等于6")
        }
    }

    fun nextBatch(): ArrayList<T> {
        val result = ArrayList<T>()
        val size = items.size
        var index = offset

        repeat(6) {
            // Each call reads six positions from offset modulo size. With 8 items, the first batch
            // is indexes 0–5 and the second is 6, 7, 0, 1, 2, 3, after which offset is 12.
            val currentIndex = index % size
            val item = items[currentIndex]
            result.add(item)
            index++
        }
        offset += 6
        return result
    }
}

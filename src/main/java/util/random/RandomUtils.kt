/*
 * Helpers for Kotlin's Random: an error-message builder and a nextInt that covers an inclusive
 * range.
 */
package util.random

import kotlin.SinceKotlin
import kotlin.random.Random
import ranges.NumberRange

internal fun rangeErrorMessage(from: Number, until: Number) =
        "Random range is empty: [$from, $until)."

@SinceKotlin("1.3")
internal fun Random.Default.nextIntInRange(range: NumberRange): Int {
    if (range.isEmpty())
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    // Example: with a 5 and b Int.MAX_VALUE, b + 1 would overflow, so nextInt(4, MAX) + 1 yields
    // 5..MAX; when both are extremes, plain nextInt spans all ints.
    return if (range.b < Int.MAX_VALUE) {
        nextInt(range.a, range.b + 1)
    } else if (range.a > Int.MIN_VALUE) {
        nextInt(range.a - 1, range.b) + 1
    } else {
        nextInt()
    }
}

package time

/** A point in time in epoch milliseconds, as the server sends it (a JSON number). */
typealias Timestamp = Long

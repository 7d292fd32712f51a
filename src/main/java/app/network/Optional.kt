/*
 * Wraps a possibly null value so it can pass through containers whose element type is non-null.
 */
package app.network

data class Optional<T>(
    val value: T?
)

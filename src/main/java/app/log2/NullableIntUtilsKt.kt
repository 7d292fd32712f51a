/*
 * Maps a nullable Int to a plain Int, turning null into 0.
 */
@file:JvmName("NullableIntUtilsKt")

package app.log2

fun Int?.unboxOrZero(): Int {
    return this ?: 0
}

/*
 * Exposes the value that EnumValueAdapter writes and matches against in JSON.
 */
package app.json2

interface EnumWithJsonValue<T> {
    val value: T
}

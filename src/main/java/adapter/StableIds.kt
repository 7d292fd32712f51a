/*
 * Declares a single query for an item's own long identifier.
 */
package adapter

interface StableIds {

    fun getItemId(): Long
}

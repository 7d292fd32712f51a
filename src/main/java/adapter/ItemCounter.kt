/*
 * Declares a single query for how many items an implementer holds.
 */
package adapter

interface ItemCounter {
    fun getCount(): Int
}

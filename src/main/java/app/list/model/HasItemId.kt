/*
 * Gives implementers a single Long item id accessor.
 */
package app.list.model

interface HasItemId {

    fun getItemId(): Long
}

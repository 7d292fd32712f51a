/*
 * Contract for any object that can be closed through one dismiss call.
 */
package web.links

interface Dismissible {
    fun dismiss()
}

/*
 * Object factory whose create() returns a new empty mutable string list.
 */
package app.notify

import factory.ObjectFactory

class ListSupplier : ObjectFactory<MutableList<String>> {
    override fun create() = mutableListOf<String>()
}

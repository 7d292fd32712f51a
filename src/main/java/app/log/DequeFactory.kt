/*
 * Gson ObjectConstructor that gives a new empty ArrayDeque for each Deque-typed value.
 */
package app.log

import java.util.ArrayDeque
import java.util.Deque
import com.google.gson.internal.ObjectConstructor

class DequeFactory : ObjectConstructor<Deque<*>> {
    override fun construct(): Deque<*> {
        return ArrayDeque<Any>()
    }
}

package app.log

import java.util.ArrayDeque
import java.util.Deque

class DequeFactory : t3.p_2<Deque<*>> {
    /**
     * Each call returns a new empty ArrayDeque, which rejects null elements.
     */
    override fun a(): Deque<*> {
        return ArrayDeque<Any>()
    }
}

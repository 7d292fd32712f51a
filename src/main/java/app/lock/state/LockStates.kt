/*
 * Shared symbol constants for lock state; LOCKED_STATE and UNLOCKED_STATE wrap LOCKED and UNLOCKED
 * in EmptyValue, while UNLOCK_FAIL stays a bare symbol.
 */
package app.lock.state

import kotlin.jvm.JvmField
import symbols.Symbol

/**
 * 锁状态常量定义对象。
 * 定义了表示锁状态的特殊标识符常量。
 */
object LockStates {
    @JvmField
    val UNLOCK_FAIL = Symbol("UNLOCK_FAIL")
    @JvmField
    val LOCKED = Symbol("LOCKED")
    @JvmField
    val UNLOCKED = Symbol("UNLOCKED")
    @JvmField
    val LOCKED_STATE = EmptyValue(LOCKED)
    @JvmField
    val UNLOCKED_STATE = EmptyValue(UNLOCKED)
}

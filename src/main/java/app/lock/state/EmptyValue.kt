package app.lock.state

import kotlin.jvm.JvmField
import symbols.Symbol

/**
 * 空值状态包装类。
 * 携带一个 [Symbol] 标识值，通常用于表示锁的特殊状态（如已锁定、已解锁）。
 *
 * @property value 状态标识符
 */
class EmptyValue(value: Symbol) {
    /**
     * Typed Any though built from a Symbol; JvmField exposes it as a field.
     */
    @JvmField
    val value: Any = value

    override fun toString(): String = "Empty[$value]"
}

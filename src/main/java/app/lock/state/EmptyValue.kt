package app.lock.state

import kotlin.jvm.JvmField
import rb.v

/**
 * 空值状态包装类。
 * 携带一个 [v] 标识值，通常用于表示锁的特殊状态（如已锁定、已解锁）。
 *
 * @property value 状态标识符
 */
class EmptyValue(value: v) {
    /**
     * Typed Any though built from v; JvmField exposes it as a field.
     */
    @JvmField
    val value: Any = value

    override fun toString(): String = "Empty[$value]"
}

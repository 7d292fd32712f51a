/*
 * Mutable container pairing an integer code with an optional value, both exposed as Java fields.
 */
package app.util.holder

class ValueHolder<T>(@JvmField var code: Int) {
    constructor(code: Int, value: T?) : this(code) {
        this.value = value
    }

    @JvmField
    var value: T? = null
}

/*
 * Exposes four named sentinel symbols for selection states and one shared SequenceCounter, as
 * JvmField statics for Java callers.
 */
package app.state

import symbols.Symbol

object SelectState {
    @JvmField
    val notSelected = Symbol("NOT_SELECTED")
    @JvmField
    val alreadySelected = Symbol("ALREADY_SELECTED")
    @JvmField
    val undecided = Symbol("UNDECIDED")
    @JvmField
    val resumed = Symbol("RESUMED")

    @JvmField
    val sequence = SequenceCounter()
}

package ui.rating

/** One star of a rating bar; state 0 is empty, 1 half, 2 full. */
interface StarView {
    fun setState(state: Int)
}

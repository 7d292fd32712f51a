package widget

/** Helper for selectable text views; holds the click callback type its users implement. */
class SelectedTextHelper {
    /** Called when the selected text (or the confirm action bound to it) is clicked. */
    interface OnSelectedTextClickListener {
        fun onClick()
    }
}

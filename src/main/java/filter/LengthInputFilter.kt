package filter

import android.text.InputFilter

/** Keeps a nickname to at most [MAX_LENGTH] characters (the page shows "n/15"). */
class LengthInputFilter : InputFilter.LengthFilter(MAX_LENGTH) {
    companion object {
        const val MAX_LENGTH = 15
    }
}

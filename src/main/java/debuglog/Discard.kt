package debuglog

import app.ui.events.discard

/** A debug note that release builds drop, as String.discard. */
fun discard(content: String) {
    content.discard()
}

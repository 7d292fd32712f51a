package session

import app.ui.events.BooleanEvents

/** The app-wide "logged in" event ([BooleanEvents.booleanEvent]) under the names some callers use. */
object SessionStateHolder {
    @JvmField
    val loginState = BooleanEvents.booleanEvent

    @JvmField
    val loginChanged = BooleanEvents.booleanEvent
}

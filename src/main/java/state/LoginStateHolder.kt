package state

import app.ui.events.BooleanEvents

/** The app-wide "logged in" event ([BooleanEvents.booleanEvent]) under the name LoginActivity uses. */
object LoginStateHolder {
    @JvmField
    val isLoggedIn = BooleanEvents.booleanEvent
}

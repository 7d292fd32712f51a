package app.store

/**
 * Callbacks a feed page holds while it lives: those registered and those still waiting to run.
 * The page drops both when its view goes.
 */
class CallbackRegistry {
    val callbacks = ArrayList<() -> Unit>()
    val pendingCallbacks = ArrayList<() -> Unit>()
}

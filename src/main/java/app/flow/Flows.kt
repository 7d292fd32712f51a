package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow for state changes: no replay and one buffer slot that drops the oldest value, so
 * tryEmit never fails or suspends; a new collector sees only later values.
 */
fun <T> createFlow(): MutableSharedFlow<T> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)

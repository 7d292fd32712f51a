/*
 * Swallows every Throwable it receives, with no logging or rethrow.
 */
package com.jz.jzdj.ui.viewmodel

internal object WelfareWidgetErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Errors are ignored
    }
}

/*
 * Holds one global, settable callback from a string to a Boolean, null until assigned.
 */
package com.lib.base_module.router

object RouterInterceptor {
    var injectMoveAppToFront :((String)-> Boolean)? = null
}

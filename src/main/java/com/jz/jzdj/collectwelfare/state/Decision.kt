/*
 * Enumerates three outcomes: Visible, Gone and Detached.
 */
package com.jz.jzdj.collectwelfare.state

enum class Decision {
    Visible,
    Gone,
    Detached,
}

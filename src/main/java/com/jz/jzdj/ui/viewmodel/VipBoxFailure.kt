/*
 * Ignores the throwable, so a vip box failure changes no state.
 */
package com.jz.jzdj.ui.viewmodel

@Suppress("UNUSED_PARAMETER")
fun onVipBoxError(throwable: Throwable) = Unit

/*
 * Takes the error from a failed ad popup request and does nothing with it.
 */
package com.jz.jzdj.ui.viewmodel

internal fun onAdPopupInfoError(error: Throwable) {
}

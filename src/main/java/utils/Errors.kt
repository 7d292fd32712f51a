/*
 * Throwable extensions reading the message and code from ErrorMessage; errorMessage and
 * getApiMessage give the same text.
 */
package utils

import app.log2.ErrorMessage

val Throwable.errorMessage: String get() = ErrorMessage.getMessage(this)

val Throwable.errorCode: String get() = ErrorMessage.getCode(this)

fun Throwable.getApiMessage(): String = ErrorMessage.getMessage(this)

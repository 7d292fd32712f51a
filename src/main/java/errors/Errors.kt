package errors

import app.log2.ErrorMessage

/** The text shown for a failed request ([ErrorMessage.getMessage]). */
fun errorMessage(t: Throwable): String = ErrorMessage.getMessage(t)

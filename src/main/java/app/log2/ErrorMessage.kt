package app.log2

import java.io.IOException
import rxhttp.wrapper.exception.ParseException

/**
 * The text shown for a failed request: the server's message when it answered with an error code,
 * a network hint when it could not be reached, else the exception's own message.
 */
object ErrorMessage {
    @JvmStatic
    fun getMessage(t: Throwable): String = when (t) {
        is ParseException -> t.message ?: "请求失败"
        is IOException -> "网络异常，请检查网络后重试"
        else -> t.message ?: "请求失败"
    }

    /** The server's error code, or "-1" when the request failed before an answer. */
    @JvmStatic
    fun getCode(t: Throwable): String = (t as? ParseException)?.errorCode ?: "-1"

    @JvmStatic
    fun getErrorMessage(t: Throwable): String = getMessage(t)

    @JvmStatic
    fun fromThrowable(t: Throwable): String = getMessage(t)

    @JvmStatic
    fun from(t: Throwable): String = getMessage(t)

    @JvmStatic
    fun of(t: Throwable): String = getMessage(t)

    @JvmStatic
    fun messageOf(t: Throwable): String = getMessage(t)

    @JvmStatic
    fun parse(t: Throwable): String = getMessage(t)

    @JvmStatic
    fun toMessage(t: Throwable): String = getMessage(t)
}

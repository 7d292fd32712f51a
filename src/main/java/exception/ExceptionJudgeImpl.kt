package exception

import com.lib.base_module.api.NetUrl
import network.ExceptionJudge
import rxhttp.wrapper.exception.ParseException

/** A failure counts as an expired login when the backend answered with the "Unauthorized" code. */
class ExceptionJudgeImpl : ExceptionJudge {
    override fun isAuthorExpired(error: Throwable): Boolean =
        error is ParseException && error.errorCode == NetUrl.NET_CODE_TOKEN_TIME_OUT
}

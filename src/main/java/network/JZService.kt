package network

import net.norderel.NetConfig
import okhttp3.OkHttpClient

/**
 * The app's network setup: the OkHttp client requests go out with, and the judge that reads
 * request failures. The setters return the service so the calls can be chained.
 */
object JZService {

    var exceptionJudge: ExceptionJudge? = null
        private set

    fun setHttpClient(client: OkHttpClient): JZService {
        NetConfig.client = client
        return this
    }

    fun setExceptionJudge(judge: ExceptionJudge): JZService {
        exceptionJudge = judge
        return this
    }
}

/** Tells which request failures mean the login has run out. */
interface ExceptionJudge {
    fun isAuthorExpired(error: Throwable): Boolean
}

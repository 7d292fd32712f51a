package request

/** The app's request builder under the name its callers import. */
typealias HttpRequest = rxhttp.wrapper.param.RxHttp<*, *>

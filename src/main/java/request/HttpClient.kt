package request

/** The app's request builder under another name its callers import (the same as [HttpRequest]). */
typealias HttpClient = rxhttp.wrapper.param.RxHttp<*, *>

package com.lib.base_module.net

/** The app's request builder under the name its callers import. */
typealias HttpRequest = rxhttp.wrapper.param.RxHttp<*, *>

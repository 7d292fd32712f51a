package parser

/** The parser that keeps the OkHttp response beside the result: RxHttp's OkResponseParser. */
typealias ResponseWrapperParser<T> = rxhttp.wrapper.parse.OkResponseParser<T>

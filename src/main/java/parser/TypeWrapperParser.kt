package parser

/** Parses the inner type and keeps the response beside it, for callers that ask for OkResponse<T>. */
typealias TypeWrapperParser<T> = rxhttp.wrapper.parse.OkResponseParser<T>

package parse

/** Parses the inner type and keeps the response beside it, for callers that ask for OkResponse<T>. */
typealias ParserWrapper<T> = rxhttp.wrapper.parse.OkResponseParser<T>

package pc

/** The parser that reads the response envelope and hands its data to the wrapped parser. */
typealias WrappedResponseParser<T> = rxhttp.wrapper.parse.OkResponseParser<T>

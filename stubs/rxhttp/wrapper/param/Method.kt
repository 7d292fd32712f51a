// Stand-in for RxHttp (not served): the request method of a Param.
package rxhttp.wrapper.param

enum class Method {
    GET, HEAD, POST, PUT, PATCH, DELETE;

    /** GET and HEAD carry their params in the query; the others in a body. */
    val hasBody: Boolean get() = this != GET && this != HEAD
}

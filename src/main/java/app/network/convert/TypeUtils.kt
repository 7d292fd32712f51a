package app.network.convert

/** Finds the inner type of a response-wrapped type. */
typealias TypeUtils = rxhttp.wrapper.utils.TypeUtil

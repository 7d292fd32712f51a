/*
 * Payload plus method name; code, default "200", lies outside data-class equality.
 */
package com.lib.dsbridge.model

data class JsApiRes<T>(
    var data: T,
    var method:String = "") {
    var code: String = "200"
}

/*
 * Declares a single method that produces an OkHttp Call.
 */
package app.net

import okhttp3.Call

interface CallFactory {
    fun call(): Call
}

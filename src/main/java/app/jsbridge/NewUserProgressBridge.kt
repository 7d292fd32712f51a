/*
 * Answers a JS bridge request. For type 2 it replies with the new-user progress and its maximum,
 * each divided by 1000, as JSON built from a JSBean with code 200.
 */
package app.jsbridge

import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class NewUserProgressBridge() {

    var callback: CompletionHandler<String>? = null

    fun handleRequest(type: Int, callbackd: CompletionHandler<String>?) {
        // The handler is stored even for types other than 2, and those types get no reply.
        this.callback = callbackd

        when (type) {
            2 -> {
                // A null value falls back to 0, and 5000 becomes 5.
                val maxNewUserProgress = (FloatGoldJobPresent.newUserMaxProgress.value?.div(1000) ?: 0)
                val curNewUserProgress = (FloatGoldJobPresent.newUserProgress.value?.div(1000) ?: 0)

                val data = mapOf(
                    "maxNewUserProgress" to maxNewUserProgress,
                    "curNewUserProgress" to curNewUserProgress)
                callback?.complete(JSBean(200, data).toJson())

            }
        }
    }
}

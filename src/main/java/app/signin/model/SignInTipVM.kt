/*
 * Sign-in tip content: nullable texts, and two flags defaulting to false.
 */
package app.signin.model

data class SignInTipVM(
    var title: String? = null,
    var tip: String? = null,
    var bottom: String? = null,
    var buttonTxt: String? = null,
    var isFinishAtToday: Boolean = false,
    var isWatchAd: Boolean = false
)

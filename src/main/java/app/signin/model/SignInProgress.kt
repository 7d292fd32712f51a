/*
 * Mutable progress holding a ratio and a finished flag.
 */
package app.signin.model

class SignInProgress(
    var ratio: Float,
    var finished: Boolean
)

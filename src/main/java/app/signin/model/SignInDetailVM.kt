/*
 * Sign-in detail; tasks default to null and the source type to NORMAL.
 */
package app.signin.model

import com.jz.jzdj.data.vm.SignInSourceType

data class SignInDetailVM constructor(
    val signInTasks: ArrayList<SignInTask>? = null,
    val sourcetype: SignInSourceType = SignInSourceType.NORMAL
)

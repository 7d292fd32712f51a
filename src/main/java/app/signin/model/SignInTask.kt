/*
 * Mutable sign-in task record; every field has a default, so a new instance starts at Not_CheckIN
 * with zero days and coins, no ad or progress, and all flags false.
 */
package app.signin.model

import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.vm.SignInTaskState

class SignInTask {
    var days = 0
    var state: SignInTaskState = SignInTaskState.Not_CheckIN
    var buttonText: String = "今日可领"
    var progress: SignInProgress? = null
    var adInfo: AdInfo? = null
    var isAdWatched = false
    var isClaimed = false
    var isDoubled = false
    var coin: Int = 0
    var isHidden = false
    var isEnabled = false
}

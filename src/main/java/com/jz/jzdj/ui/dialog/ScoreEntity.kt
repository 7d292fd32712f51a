/*
 * Holds a theater with the user's score and watched duration, decides whether commenting is
 * allowed, and reads the theater's score as a number.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.data.response.MarkConfig
import com.jz.remote.config.rc.RemoteConfig.RemoteConfigAccessor
import java.io.Serializable

data class ScoreEntity(
    val theater: TheaterInfo,
    val score: Int = 0,
    val watchedDuring: Int,
) : Serializable {

    /**
     * Any positive score allows commenting; otherwise the watched duration must reach the remote
     * point, falling back to the default config.
     */
    fun canComment(): Boolean {
        val config = RemoteConfigAccessor.getValue(MarkConfig(1, 5, 20), key = "mark_config")
        return score > 0 || watchedDuring >= config.point
    }

    /**
     * A non-numeric score gives 0.
     */
    fun totalScore(): Float {
        return try {
            theater.score.toFloat()
        } catch (_: Exception) {
            0F
        }
    }


}

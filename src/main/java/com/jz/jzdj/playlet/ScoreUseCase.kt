/*
 * Fetches the mark for a theater from "v1/theater/get_mark" and opens a score dialog with it. show
 * wraps a plain lambda in a ScoreCallback. showScore calls onStart at once, then starts a
 * coroutine in the activity's lifecycleScope. The coroutine requests the mark, builds a
 * ScoreEntity from the response and the local watch time, and shows ScoreDialogFragment. onFinish
 * runs after the try/catch, so the callback fires both after success and after any caught
 * exception.
 */
package com.jz.jzdj.playlet

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import rxhttp.toAwait
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.ScoreBean
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.ScoreEntity
import com.jz.jzdj.ui.dialog.TheaterInfo
import com.lib.base_module.api.ResParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import parse.ParserWrapper
import request.HttpRequest
import app.network.convert.TypeUtils

class ScoreUseCase(
    val activity: FragmentActivity,
) {
    /**
     * onStart fires synchronously before the coroutine is launched; onFinish fires at the end of
     * that coroutine.
     */
    interface ScoreCallback {
        fun onStart()
        fun onFinish()
    }

    /** Shows the score dialog for [theaterInfo]; [onScored] runs once scoring has finished. */
    fun show(theaterInfo: TheaterInfo, onScored: () -> Unit) {
        showScore(theaterInfo, object : ScoreCallback {
            override fun onStart() {
            }

            override fun onFinish() {
                // Runs even when the request threw, so onScored means "flow ended", not "a score
                // was submitted".
                onScored()
            }
        })
    }

    /**
     * typeOf(...).javaType is experimental stdlib API, hence the opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun showScore(theaterInfo: TheaterInfo, scoreCallback: ScoreCallback) {
        scoreCallback.onStart()

        // Tied to the activity's lifecycleScope, so the request and dialog live only as long as
        // that activity.
        activity.lifecycleScope.launch {
            try {
                val theaterId = theaterInfo.theaterId
                val request = HttpRequest.get("v1/theater/get_mark")
                request.add("theater_parent_id", theaterId)
                val type = typeOf<ScoreBean>().javaType
                // 响应包装类型时取其实际类型
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<ScoreBean>(actualType)
                // When TypeUtils reports an actual type different from ScoreBean's type, the
                // parser is wrapped in ParserWrapper; otherwise ResParser is used directly.
                val result = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                // Copies id, score and num into a fresh TheaterInfo. The watch time is divided by
                // 60 and truncated, so a stored value of 150 becomes 2.
                val newScore = ScoreEntity(
                    TheaterInfo(
                        theaterId = theaterId,
                        score = theaterInfo.score,
                        num = theaterInfo.num
                    ),
                    result.score,
                    VideoWatchPresent.getTheaterWatchTime(theaterInfo.theaterId).div(60f).toInt()
                )

                val scoreDialogFragment: ScoreDialogFragment = ScoreDialogFragment().apply {
                    // The entity travels as a Serializable argument under "key_score_entity",
                    // which the dialog reads back by that key.
                    arguments = Bundle().apply {
                        putSerializable("key_score_entity", newScore)
                    }
                }
                scoreDialogFragment.show(activity.supportFragmentManager, "ScoreDialogFragment")
            } catch (e: Exception) {
                // A failed request is only logged, so no dialog appears.
                e.printStackTrace()
            }
            scoreCallback.onFinish()
        }
    }
}

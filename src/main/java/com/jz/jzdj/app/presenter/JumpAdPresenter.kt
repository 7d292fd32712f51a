package com.jz.jzdj.app.presenter

import com.jz.jzdj.http.autoCatchMainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object JumpAdPresenter {
    val netScope = autoCatchMainScope
    @JvmField
    var detailFeedJumped = false
    @JvmField
    var detailDrawJumped = false
    @JvmField
    var collectionFeedJumped = false
    var delaySeconds = 0L
    var timerJob: Job? = null
    var pageNames = arrayListOf<String>()

    /** True while the jump ad holds the detail page's draw slot (the draw ad then stays off). */
    val isShowingJumpAd: Boolean
        get() = detailDrawJumped

    /** True while the jump ad holds the detail page's bottom feed (the bottom ad then stays off). */
    val isJumpAdActive: Boolean
        get() = detailFeedJumped

    /**
     * Any earlier timer is cancelled first, so the flags are cleared delaySeconds after the latest
     * call. A zero or negative delay clears all three flags at once.
     */
    fun startTimer() {
        timerJob?.cancel()
        if (delaySeconds > 0) {
            // RECOMMEND_DRAW and unknown page names set no flag.
            pageNames.forEach {
                when (it) {
                    "DETAIL_FEED" -> {
                        detailFeedJumped = true
                    }

                    "DETAIL_DRAW" -> {
                        detailDrawJumped = true
                    }

                    "COLLECTION_FEED" -> {
                        collectionFeedJumped = true
                    }

                    "RECOMMEND_DRAW" -> {
                    }
                }

            }
            timerJob = netScope.launch {
                // For example, 30 seconds gives 30000 ms before all three flags are cleared.
                delay(delaySeconds * 1000)
                collectionFeedJumped = false
                detailFeedJumped = false
                detailDrawJumped = false
            }
            timerJob?.start()
        } else {
            timerJob?.cancel()
            collectionFeedJumped = false
            detailFeedJumped = false
            detailDrawJumped = false
        }
    }
}

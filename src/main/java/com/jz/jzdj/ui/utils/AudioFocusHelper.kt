/*
 * Process-wide manager of media audio focus. requestAudioFocus2 cancels any pending release and
 * asks for focus, using an AudioFocusRequest on API 26+ and the stream-based call below that.
 * abandonAudioRequestDelayed schedules the release 800 ms later on the main thread. If a request
 * arrives within that window, the release is cancelled, so a quick pause and play keeps focus.
 * Changes to haveAudioFocus are posted to haveAudioFocusLiveData for observers.
 */
package com.jz.jzdj.ui.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import utils.getAppContext
import delegate.ObservableDelegates

/**
 *
 * 音频焦点管理类
 *
 */
object AudioFocusHelper {
    /**
     * Built once and reused, so the release passes the same request object that asked for focus.
     */
    var focusRequest : AudioFocusRequest? = null
    /**
     * requestAudioFocus2 skips the system call only when both this and haveAudioFocus are true.
     */
    private var focusGranted : Boolean = false

    /**
     * Returns true to allow the pending release or false to keep focus.
     */
    private var delayedAbandonAction: (()-> Boolean) ? = null

    val haveAudioFocusLiveData = MutableLiveData(false)
    var haveAudioFocus by ObservableDelegates.observable(false){ newVal->
        haveAudioFocusLiveData.postValue(newVal)
    }

    //主线程Handler，延迟执行释放音频资源
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    //延迟执行的音频焦点释放Runnable
    private val abandonAudioRunnable = Runnable {
        // A missing action counts as permission to release.
        val temp = delayedAbandonAction?.invoke() ?: true
        if(temp){
            val audioManager = getAudioManager()
            // The API split matches the one in requestAudioFocus2, so each release path fits how
            // focus was requested.
            if (Build.VERSION.SDK_INT >= 26) {
                focusRequest?.let {
                    audioManager.abandonAudioFocusRequest(it)
                }
            } else {
                audioManager.abandonAudioFocus(afChangeListener)
            }
            focusGranted = false
            haveAudioFocus = false
        }
    }

    val afChangeListener by lazy {
        AudioFocusListener()
    }


    //获取全局AudioManager
    fun getAudioManager(): AudioManager {
        return getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    fun getHaveAudioFocus2():Boolean {
        return haveAudioFocus
    }

    /**
     * 申请音频焦点，无返回值，可双重校验
     */
    fun requestAudioFocus2() {
        mainHandler.removeCallbacks(abandonAudioRunnable)
        delayedAbandonAction = null
        // Already holding focus: only the pending release is cancelled.
        if(focusGranted && getHaveAudioFocus2()){
            return
        }
        var result =  AudioManager.AUDIOFOCUS_REQUEST_FAILED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(focusRequest == null){
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                    setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    // With delayed gain accepted, the result can be AUDIOFOCUS_REQUEST_DELAYED.
                    // That matches neither branch below, so the state stays unchanged.
                    setAcceptsDelayedFocusGain(true)
                    setWillPauseWhenDucked(false)
                    setOnAudioFocusChangeListener(afChangeListener)
                }.build()
            }
            result = getAudioManager().requestAudioFocus(focusRequest!!)
        } else {
            result = getAudioManager().requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }

        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
            }

            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                // Assigns only when the value is currently false.
                if(!getHaveAudioFocus2()) {
                    haveAudioFocus = true
                }
                focusGranted = true
            }
        }
    }

    /**
     * 提供给外部调用的延迟释放action
     * action返回True则释放audioFocus，反之则否。若传入null，则默认释放音频焦点
     */
    fun abandonAudioRequestDelayed(function: (() -> Boolean)?) {
        mainHandler.removeCallbacks(abandonAudioRunnable)
        // Passing null becomes an action that always releases.
        delayedAbandonAction = function ?: { true }
        // A new call restarts the 800 ms window, because the earlier runnable was removed above.
        mainHandler.postDelayed(abandonAudioRunnable, 800)
    }



}

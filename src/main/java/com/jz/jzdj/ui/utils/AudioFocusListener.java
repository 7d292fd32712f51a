/*
 * Keeps the focus flag on the shared AudioFocusHelper singleton in step with system audio focus
 * changes. A gain sets the flag to true, and every other change sets it to false. Each known
 * change also writes a warning log.
 */
package com.jz.jzdj.ui.utils;

import android.media.AudioManager;

import app.log2.MsaOaidLoggerKt;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // 1 is AudioManager.AUDIOFOCUS_GAIN. The values -1, -2 and -3 checked below are
        // AUDIOFOCUS_LOSS, AUDIOFOCUS_LOSS_TRANSIENT and AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK.
        if (focusChange == 1) {
            if (!AudioFocusHelper.INSTANCE.getHaveAudioFocus2()) {
                AudioFocusHelper.INSTANCE.setHaveAudioFocus(true);
            }
            MsaOaidLoggerKt.logWarn("获得音频焦点", "AudioFocusHelper");
        } else {
            if (focusChange == -1) {
                MsaOaidLoggerKt.logWarn("永久失去音频焦点", "AudioFocusHelper");
            }
            if (focusChange == -2) {
                MsaOaidLoggerKt.logWarn("暂时失去音频焦点", "AudioFocusHelper");
            }
            if (focusChange == -3) {
                MsaOaidLoggerKt.logWarn("暂时失去音频焦点 CAN_DUCK", "AudioFocusHelper");
            }
            // Any value other than 1 clears the flag, including values that get no log line above.
            // The flag is read through getHaveAudioFocus2 and written through setHaveAudioFocus.
            if (AudioFocusHelper.INSTANCE.getHaveAudioFocus2()) {
                AudioFocusHelper.INSTANCE.setHaveAudioFocus(false);
            }
        }
    }
}

/*
 * Abandons audio focus held through AudioFocusHelper's shared static state. Any pending
 * delayed-abandon action is taken and cleared first, and it can veto the rest by returning false.
 * Otherwise the scheduled abandon runnable is cancelled and focus is marked not granted. On API 26
 * and up the stored focus request goes with the audio manager to c_2.c; older versions abandon
 * through the shared change listener.
 */
package app.login2;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.graphics.c_2;

import com.jz.jzdj.ui.utils.AudioFocusHelper;

import kotlin.jvm.functions.Function0;

public final class AudioFocusAbandon implements Runnable {
    @Override
    public final void run() {
        Function0 function0;
        function0 = AudioFocusHelper.delayedAbandonAction;
        // Clearing before invoking means the action runs at most once per pending assignment.
        AudioFocusHelper.delayedAbandonAction = null;
        if (function0 == null || ((Boolean) function0.invoke()).booleanValue()) {
            AudioFocusHelper.INSTANCE.getClass();
            ((Handler) AudioFocusHelper.mainHandler.getValue()).removeCallbacks(AudioFocusHelper.abandonAudioRunnable);
            AudioFocusHelper.delayedAbandonAction = null;
            AudioFocusHelper.focusGranted = false;
            if (Build.VERSION.SDK_INT >= 26) {
                AudioFocusRequest audioFocusRequest = AudioFocusHelper.focusRequest;
                // With no stored request on API 26+, there is nothing to pass on and only the
                // flags are reset.
                if (audioFocusRequest != null) {
                    c_2.c(AudioFocusHelper.getAudioManager(), audioFocusRequest);
                }
            } else {
                AudioFocusHelper.getAudioManager().abandonAudioFocus((AudioManager.OnAudioFocusChangeListener) AudioFocusHelper.afChangeListener.getValue());
            }
        }
    }
}

/*
 * Observer for a pair of an action string and last-play info. Only the action "jump" opens the
 * short video player at the stored theater, episode and duration.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.player.lastplay.LastPlayInfo;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import java.util.Objects;

import kotlin.Pair;

public final class LastPlayJumpObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        String action = (String) pair.component1();
        LastPlayInfo info = (LastPlayInfo) pair.component2();
        // Objects.equals also accepts a null action, which is ignored like any other value that is
        // not jump.
        if (Objects.equals(action, "jump")) {
            ShortVideoActivity2.start(info.getTheaterId(), 17, null, null, info.getTheaterNum(), info.getDuration(),
                    false, null, null);
        }
    }
}

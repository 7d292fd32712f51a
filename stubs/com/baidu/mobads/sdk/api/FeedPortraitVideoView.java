// Stand-in for the Baidu ad SDK's portrait video view (the SDK is not served): a plain view that
// shows the ad's title and reports play, pause and resume to its listener; the stand-in video
// never ends by itself.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.TextView;

public class FeedPortraitVideoView extends TextView {
    private IFeedPortraitListener listener;
    private boolean playing;
    private boolean started;

    public FeedPortraitVideoView(Context context) {
        super(context);
    }

    public void setAdData(NativeResponse response) {
        setText(response == null ? "" : response.getTitle());
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) { this.listener = listener; }

    public boolean isPlaying() { return playing; }

    public void play() {
        if (playing) return;
        playing = true;
        if (listener == null) return;
        if (started) listener.playResume(); else listener.playRenderingStart();
        started = true;
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        if (listener != null) listener.playPause();
    }

    public void setUseDownloadFrame(boolean use) {}

    public void setShowProgress(boolean show) {}

    public void setProgressBackgroundColor(int color) {}

    public void setProgressBarColor(int color) {}

    public void setProgressHeightInDp(int height) {}

    public void setVideoMute(boolean mute) {}

    public void setCanClickVideo(boolean canClick) {}
}

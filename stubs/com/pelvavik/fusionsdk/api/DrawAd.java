// Stand-in for the Fusion ad SDK's draw (full-screen feed) ad (the SDK is not served): render()
// builds a plain view with its title; the show is reported once the view is attached, a click on
// it as a click.
package com.pelvavik.fusionsdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class DrawAd {
    private final TextView view;
    private AdInteractionListener listener;
    private boolean destroyed;

    public DrawAd(Context context, String title) {
        view = new TextView(context);
        view.setText(title);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
    }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    /** No video material, so no video events. */
    public void setVideoListener(VideoListener listener) {}

    public View getAdView() { return view; }

    public void render() {
        view.post(() -> {
            if (listener != null && !destroyed) listener.onAdShow();
        });
    }

    public boolean isValid() { return !destroyed; }

    /** 1: opens a web page. */
    public int getInteractionType() { return 1; }

    public void destroy() { destroyed = true; }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    public interface VideoListener {
        void onVideoAdComplete();

        void onVideoError(int code, String message);

        void onVideoLoad();

        void onVideoProgressUpdate(long current, long duration);

        void onVideoAdContinuePlay();

        void onVideoAdPaused();

        void onVideoAdStartPlay();
    }
}

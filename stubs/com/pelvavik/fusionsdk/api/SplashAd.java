// Stand-in for the Fusion ad SDK's splash ad (the SDK is not served): showing it puts a plain view
// in the container, reports show and exposure, and closes after the splash's length or on a click
// (after reporting the click).
package com.pelvavik.fusionsdk.api;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {
    public static final long SPLASH_DURATION_MS = 5_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable close = this::close;
    private AdInteractionListener listener;
    private boolean used;
    private boolean closed;

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public boolean isValid() { return !used; }

    /** 1: opens a web page. */
    public int getInteractionType() { return 1; }

    public int getUnionType() { return 0; }

    public void showAd(ViewGroup container) {
        if (used || container == null) return;
        used = true;
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        view.setOnClickListener(v -> {
            if (closed) return;
            if (listener != null) listener.onAdClicked();
            close();
        });
        container.removeAllViews();
        container.addView(view);
        if (listener != null) {
            listener.onAdShow();
            listener.onAdExposure();
        }
        handler.postDelayed(close, SPLASH_DURATION_MS);
    }

    private void close() {
        if (closed) return;
        closed = true;
        handler.removeCallbacks(close);
        if (listener != null) listener.onAdClose();
    }

    public void destroy() {
        closed = true;
        handler.removeCallbacks(close);
        listener = null;
    }

    public interface AdInteractionListener {
        void onAdClose();

        void onAdExposure();

        void onAdShow();

        void onAdClicked();
    }
}

// Stand-in for the Baidu ad SDK's splash ad (the SDK is not served): load() fills it on the main
// thread (an empty ad place id fails); show() puts a plain splash view with a skip button in the
// container, reports the exposure, and dismisses itself after the splash's length, on skip, or
// after a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAd {
    /** How long the stand-in splash stays on screen. */
    public static final long SPLASH_DURATION_MS = 5_000L;

    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = this::dismiss;
    private boolean loaded;
    private boolean finished;
    private FrameLayout view;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("ad place id is empty");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /** No price is given by the stand-in. */
    public String getEcpmLevel() { return ""; }

    public void show(ViewGroup container) {
        if (!loaded || finished || container == null) return;
        view = new FrameLayout(container.getContext());
        view.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(container.getContext());
        title.setText("Ad " + adPlaceId);
        title.setTextColor(Color.BLACK);
        view.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView skip = new TextView(container.getContext());
        skip.setText("Skip");
        skip.setTextColor(Color.BLACK);
        skip.setOnClickListener(v -> {
            if (finished) return;
            listener.onAdSkip();
            dismiss();
        });
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> {
            if (finished) return;
            listener.onAdClick();
            dismiss();
        });
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdPresent();
        listener.onAdExposed();
        handler.postDelayed(dismiss, SPLASH_DURATION_MS);
    }

    private void dismiss() {
        if (finished) return;
        finished = true;
        handler.removeCallbacks(dismiss);
        listener.onAdDismissed();
    }

    public void destroy() {
        finished = true;
        handler.removeCallbacks(dismiss);
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }
}

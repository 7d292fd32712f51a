package app.ui.callbacks;

import android.view.View;

import com.jz.ad.JzAGGAds;

/**
 * Each click forces the shared ad SDK instance to refresh all ad configuration, whatever view was
 * clicked.
 */
public final class AdConfigRefreshClickListener implements View.OnClickListener {
    public AdConfigRefreshClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JzAGGAds.Companion.getInstance().forceRefreshAllAdConfig();
    }
}

/*
 * Any click asks the ad SDK singleton to force a refresh of all ad configuration.
 */
package app.listeners;

import android.view.View;

import com.jz.ad.JzAGGAds;

public final class AdConfigRefreshClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        JzAGGAds.Companion.getInstance().forceRefreshAllAdConfig();
    }
}

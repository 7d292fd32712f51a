/*
 * Clears the shared market dialog reference and reports result 3 when the ad is closed or
 * dismissed, and it offers a lookup that creates registry entries on demand.
 */
package registry;

import com.jz.jzdj.app.presenter.AppMarketPresenter;

import ads.Ad;
import ads.AdRegistry;

import config.GlobalConfig;

public final class MarketAdListener implements GlobalConfig.MarketDialogListener {
    public static Ad getOrCreate(String name) {
        AdRegistry registry = AdRegistry.Holder.INSTANCE;
        Ad ad;
        // Locking the registry makes the check and the insert one step, so two callers with the
        // same name get the same entry, and a name already present returns its stored entry.
        synchronized (registry) {
            if (!registry.map.containsKey(name)) {
                registry.map.put(name, registry.new AdEntry<>(name));
            }
            ad = (Ad) registry.map.get(name);
        }
        return ad;
    }

    @Override
    public final void onAdClosed() {
        GlobalConfig.marketDialog = null;
        AppMarketPresenter.notifyResult(3);
    }

    @Override
    public final void onAdDismissed() {
        GlobalConfig.marketDialog = null;
        AppMarketPresenter.notifyResult(3);
    }
}

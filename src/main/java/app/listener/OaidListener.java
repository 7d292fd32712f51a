/*
 * Receives the OAID through OnGetOaidListener and stores it under key "oaid" in ConfigPresenter's
 * key-value store, ignoring null.
 */
package app.listener;

import com.jz.jzdj.app.config.ConfigPresenter;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class OaidListener implements OnGetOaidListener {
    @Override
    public final void onGetOaid(String str) {
        if (str != null) {
            ConfigPresenter.INSTANCE.getKv().encode("oaid", str);
        }
    }
}

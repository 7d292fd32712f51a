package titlebar;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.ui.WebActivity;

/** The web page's title-bar listener of {@link WebActivity}: fades the title bar with the value. */
public final class TitleBarVisibilityListener implements DWebView.h_2 {
    public final WebActivity host;

    public TitleBarVisibilityListener(WebActivity host) {
        this.host = host;
    }

    @Override
    public Object invoke(float value) {
        host.updateTitleBarAlpha(value, 0);
        return null;
    }
}

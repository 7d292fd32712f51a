/*
 * A click stores true under the SDK's force-open-log preference key.
 */
package app.listeners;

import android.view.View;

import com.lib.common.util.SPUtils;

public final class ForceLogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SPUtils.put(Boolean.TRUE, "aggsdk_force_open_log");
    }
}

/*
 * Click handler that stores true in global preferences under aggsdk_force_open_log, whichever view
 * was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.ui.activity.DebugActivity;
import com.lib.common.util.SPUtils;

public final class ForceLogClickListener implements View.OnClickListener
{
    @Override public final void onClick(View v)
    {
        int code = DebugActivity.defaultCode;
        SPUtils.putGlobal(Boolean.TRUE, "aggsdk_force_open_log");
    }
}

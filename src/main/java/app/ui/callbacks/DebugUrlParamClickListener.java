/*
 * Two click handlers keyed by caseId: 0 adds an empty statPageName query parameter to the URL
 * typed on the debug screen, and any other value acts as back on the recharge record screen. The
 * stored activity is cast to the type that case needs.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.View;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity;

import java.util.Set;

import kotlin.text.StringsKt;

public final class DebugUrlParamClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseActivity activity;

    public DebugUrlParamClickListener(BaseActivity baseActivity, int i) {
        this.caseId = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                DebugActivity debugActivity = (DebugActivity) this.activity;
                String url = debugActivity.getBinding().etUrl.getText().toString();
                // Blank input, including whitespace only, counts as no URL and leaves the field
                // untouched.
                if (StringsKt.isBlank(url)) {
                    url = null;
                }
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    // Append an empty statPageName parameter if the URL has none
                    if (!queryParameterNames.contains("statPageName")) {
                        // The separator depends on existing query parameters: "a/b" becomes
                        // "a/b?statPageName=", while "a/b?id=1" becomes "a/b?id=1&statPageName=".
                        String newUrl = queryParameterNames.isEmpty()
                                ? url + "?statPageName="
                                : url + "&statPageName=";
                        debugActivity.getBinding().etUrl.setText(newUrl);
                    }
                }
                return;
            }
            default: {
                RechargeKbRecordActivity recordActivity = (RechargeKbRecordActivity) this.activity;
                recordActivity.onBackPressed();
                return;
            }
        }
    }
}

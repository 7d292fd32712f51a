/*
 * Adds an empty navTitle query parameter to the URL in the debug screen's URL field when clicked,
 * unless the field is blank or the URL already carries that parameter.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.view.View;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;

import java.util.Set;

import kotlin.text.StringsKt;

public final class NavTitleParamClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public NavTitleParamClickListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        String url = activity.getBinding().etUrl.getText().toString();
        if (StringsKt.isBlank(url)) {
            url = null;
        }
        if (url != null) {
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Append an empty navTitle parameter if the URL has none
            if (!queryParameterNames.contains("navTitle")) {
                // A URL without query parameters gets "?navTitle=" and one with parameters gets
                // "&navTitle=", so "a/b?id=1" becomes "a/b?id=1&navTitle=".
                String newUrl = queryParameterNames.isEmpty() ? url + "?navTitle=" : url + "&navTitle=";
                activity.getBinding().etUrl.setText(newUrl);
            }
        }
    }
}

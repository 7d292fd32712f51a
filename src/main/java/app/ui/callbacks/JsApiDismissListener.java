/*
 * When the dialog is dismissed, clears the dialog reference held by the JS API object so it no
 * longer points at the closed dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.jz.jzdj.ui.activity.WebviewJSBindHelper;

public final class JsApiDismissListener implements DialogInterface.OnDismissListener {
    public final WebviewJSBindHelper.JSApi jsApi;

    public JsApiDismissListener(WebviewJSBindHelper.JSApi jSApi) {
        this.jsApi = jSApi;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        jsApi.setDialog(null);
    }
}

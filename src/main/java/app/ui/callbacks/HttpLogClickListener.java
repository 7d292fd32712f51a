/*
 * Each click exports the HTTP log through HttpLogWriter; the clicked view is not used.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.http.HttpLogWriter;

public final class HttpLogClickListener implements View.OnClickListener {
    public HttpLogClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HttpLogWriter.exportLog();
    }
}

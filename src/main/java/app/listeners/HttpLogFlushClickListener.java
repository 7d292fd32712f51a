/*
 * A click tells HttpLogWriter to flush its HTTP log.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.http.HttpLogWriter;

public final class HttpLogFlushClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        HttpLogWriter.flush();
    }
}

/*
 * Download listener that opens each download url through a browsable view intent, started from the
 * WebActivity.
 */
package web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.lib.dsbridge.ui.WebActivity;

/** Downloads started by the page of {@link WebActivity} are handed to the system (browser). */
public final class WebDownloadListener implements DownloadListener {
    public final WebActivity activity;

    public WebDownloadListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The category limits the intent to activities that accept links opened from a
            // browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

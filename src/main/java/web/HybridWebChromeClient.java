/*
 * Chrome client that mirrors a WebActivity's page loading into its progress bar and title bar,
 * read through the activity's public fields; each update is skipped while its view is null.
 */
package web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lib.dsbridge.ui.WebActivity;

/** The chrome client of {@link WebActivity}: shows the loading progress and the page's title. */
public final class HybridWebChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public HybridWebChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(newProgress);
            // At 100 the bar is hidden; any lower value, such as 40 on the next page, shows it
            // again.
            activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles beginning with "http", such as a url given as the title, leave the current title
        // as it is.
        if (activity.titleBar != null && title != null && !title.startsWith("http")) {
            activity.titleBar.setTitle(title);
        }
    }
}

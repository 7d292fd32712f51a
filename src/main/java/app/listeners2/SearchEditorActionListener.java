/*
 * Runs a search on the activity, tagged as keyboard-triggered, when the keyboard's search action
 * fires; other actions are left unhandled.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jz.jzdj.search.view.SimpleSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SimpleSearchActivity activity;

    public SearchEditorActionListener(SimpleSearchActivity simpleSearchActivity) {
        this.activity = simpleSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SimpleSearchActivity activity = this.activity;
        // 3 is the IME search action
        if (i != 3) {
            return false;
        }
        activity.search("keyboard_search");
        // Returning true marks the action consumed.
        return true;
    }
}

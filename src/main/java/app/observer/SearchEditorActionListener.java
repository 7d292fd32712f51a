/*
 * Starts a search from the keyboard: on the search action the activity searches with the source
 * tag keyboard_search and the event is consumed, while any other action returns false so the
 * default handling continues.
 */
package app.observer;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jz.jzdj.search.view.SimpleSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SimpleSearchActivity activity;

    public SearchEditorActionListener(SimpleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SimpleSearchActivity this$0 = activity;
        int i2 = SimpleSearchActivity.REQUEST_CODE2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 3 is the IME "search" action
        if (i != 3) {
            return false;
        }
        this$0.search("keyboard_search");
        return true;
    }
}

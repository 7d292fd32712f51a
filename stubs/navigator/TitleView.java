// Stand-in for MagicIndicator's simple pager title (not served here), under the name the app's
// callers use: a centred text in normalColor that turns selectedColor while its page is selected.
package navigator;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TitleView extends AppCompatTextView {
    private int normalColor;
    private int selectedColor;

    public TitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int color) { normalColor = color; }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int color) { selectedColor = color; }

    public void onSelected(int index, int totalCount) { setTextColor(selectedColor); }

    public void onDeselected(int index, int totalCount) { setTextColor(normalColor); }

    /** While a swipe leaves this title's page; leavePercent goes from 0 to 1. */
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /** While a swipe brings this title's page in; enterPercent goes from 0 to 1. */
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}

/*
 * Runs an action chosen by its type code on a loosely typed target. Type 1 opens the soft keyboard
 * for an edit text, type 0 does nothing, and any other value hides a tab-list header's fade view.
 */
package j4;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog;
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding;

public final class ActionRunnable implements Runnable {

    // Selects which action runs on the target.
    public final int type;

    /**
     * The target is cast according to type when run: it must be an AppCompatEditText for 1 and an
     * ItemTheaterTablistTopBinding for values other than 0 and 1.
     */
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // another version's branch: nothing constructs type 0
                return;
            case 1:
                AppCompatEditText appCompatEditText = (AppCompatEditText) obj;
                KeyboardUtils.showSoftInput(appCompatEditText);
                return;
            default:
                ItemTheaterTablistTopBinding itemTheaterTablistTopBinding = (ItemTheaterTablistTopBinding) obj;
                // Invalidates the fade view, then sets its alpha to 0, leaving it fully
                // transparent.
                itemTheaterTablistTopBinding.fadeView.invalidate();
                itemTheaterTablistTopBinding.fadeView.setAlpha(0.0f);
                return;
        }
    }
}

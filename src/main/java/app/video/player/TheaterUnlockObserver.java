/*
 * Reacts to a LiveData change, ignoring the value, by flipping the auto-buy flag on the activity's
 * current theater and refreshing the unlock view. It does so only when that theater still has the
 * id captured when the observer was built.
 */
package app.video.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.view.TheaterUnlockView;

public final class TheaterUnlockObserver implements Observer {

    public final ShortVideoActivity2 activity;

    public final int theaterId;

    public final boolean autoBuy;

    public final TheaterUnlockView unlockView;

    public TheaterUnlockObserver(ShortVideoActivity2 shortVideoActivity2, int theaterId, boolean autoBuy, TheaterUnlockView theaterUnlockView) {
        this.activity = shortVideoActivity2;
        this.theaterId = theaterId;
        this.autoBuy = autoBuy;
        this.unlockView = theaterUnlockView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShortVideoActivity2 this$0 = this.activity;
        int theaterId = this.theaterId;
        boolean autoBuy = this.autoBuy;
        TheaterUnlockView view = this.unlockView;
        TheaterDetailBean theaterDetailBean = this$0.getTheaterDetail();
        boolean isSameTheater = false;
        // Checks that the activity is still showing the same theater when the change arrives; a
        // null detail counts as no match, so nothing is changed.
        if (theaterDetailBean != null && theaterDetailBean.getId() == theaterId) {
            isSameTheater = true;
        }
        if (isSameTheater) {
            TheaterDetailBean theaterDetailBean2 = this$0.getTheaterDetail();
            if (theaterDetailBean2 != null) {
                // Stores the opposite of the captured value, not of the bean's current flag:
                // autoBuy true at construction always sets false, even if the bean is already
                // false.
                theaterDetailBean2.setAutoBuy(!autoBuy);
            }
            view.refreshView();
        }
    }
}

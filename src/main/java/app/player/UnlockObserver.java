/*
 * Observer that, on each emitted value, flips the auto-buy flag of the activity's current theater
 * detail and refreshes the unlock view. It does this only when that detail is the theater captured
 * at construction. The emitted value is cast to String and does not influence the outcome.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.view.TheaterUnlockView;

public final class UnlockObserver implements Observer {

    public UnlockObserver(ShortVideoActivity2 shortVideoActivity2, int theaterId, boolean autoBuy, TheaterUnlockView theaterUnlockView) {
        this.activity = shortVideoActivity2;
        this.theaterId = theaterId;
        this.autoBuy = autoBuy;
        this.unlockView = theaterUnlockView;
    }

    public final ShortVideoActivity2 activity;
    public final int theaterId;
    public final boolean autoBuy;
    public final TheaterUnlockView unlockView;

    @Override
    public final void onChanged(Object obj) {
        ShortVideoActivity2 shortVideoActivity2 = activity;
        int theaterId = this.theaterId;
        boolean autoBuy = this.autoBuy;
        TheaterUnlockView theaterUnlockView = unlockView;
        String str = (String) obj;
        TheaterDetailBean theaterDetailBean = shortVideoActivity2.getTheaterDetail();
        // When the detail is null or belongs to another theater, nothing changes, not even the
        // view refresh.
        if (theaterDetailBean != null && theaterDetailBean.getId() == theaterId) {
            TheaterDetailBean theaterDetailBean2 = shortVideoActivity2.getTheaterDetail();
            if (theaterDetailBean2 != null) {
                // The new flag is the opposite of the captured value, not of the current field: a
                // captured autoBuy of true always writes false, even if the field has already
                // changed.
                theaterDetailBean2.setAutoBuy(!autoBuy);
            }
            theaterUnlockView.refreshView();
        }
    }
}

/*
 * Reports the pop_operate_discount_red_packets show event when the owning TheaterRedPackageDialog
 * appears. The theater id and number are read from the dialog when the params are built.
 */
package unnamed;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import stat.db.PageInfo;

public final class RedPackageShowListener implements DialogInterface.OnShowListener {
    public final TheaterRedPackageDialog owner;

    public RedPackageShowListener(TheaterRedPackageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        TheaterRedPackageDialog theaterRedPackageDialog = this.owner;
        EventLogger.report("pop_operate_discount_red_packets", PageInfo.resolve(""), ActionType.EVENT_TYPE_SHOW, params -> {
            // The same fields as the dialog's click reports, with the show action.
            params.putValue("show", "action");
            params.putValue(PageInfo.resolve(""), "page");
            // operate_id is fixed at "2" for this popup, and putValue takes the value before the
            // key.
            params.putValue("2", "operate_id");
            // A null theater id or number is sent as 0 so both fields are always present.
            params.putValue(theaterRedPackageDialog.getTheaterId() != null ? theaterRedPackageDialog.getTheaterId() : 0, "theater_id");
            params.putValue(theaterRedPackageDialog.getTheaterNum() != null ? theaterRedPackageDialog.getTheaterNum() : 0, "theater_num");
            return kotlin.Unit.INSTANCE;
        });
    }
}

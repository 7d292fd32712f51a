/*
 * Reports the pop_page_vip_pay_view show event when a TheaterVipLuckyDialog appears. The action,
 * page and goods_id values are fixed and do not depend on the dialog's state.
 */
package unnamed;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import stat.db.PageInfo;

public final class VipLuckyShowListener implements DialogInterface.OnShowListener {
    public final TheaterVipLuckyDialog owner;

    public VipLuckyShowListener(TheaterVipLuckyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // owner is copied to a local, but the params lambda never reads it.
        TheaterVipLuckyDialog theaterVipLuckyDialog = this.owner;
        EventLogger.report("pop_page_vip_pay_view", PageInfo.resolve(""), ActionType.EVENT_TYPE_SHOW, params -> {
            // The same parameters the dialog's click reports send; goods_id is always empty.
            params.putValue("page_view", "action");
            params.putValue("vip_page", "page");
            // goods_id is sent as an empty string rather than left out.
            params.putValue("", "goods_id");
            return kotlin.Unit.INSTANCE;
        });
    }
}

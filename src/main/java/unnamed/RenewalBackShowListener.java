/*
 * Reports the pop_auto_renew_manage_discount_view show event when a RenewalBackDialog appears. Its
 * params come from a RenewalBackDialog$onCreateDialog$1$1$1 built around the owning dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import stat.db.PageInfo;

public final class RenewalBackShowListener implements DialogInterface.OnShowListener {
    public final RenewalBackDialog owner;

    public RenewalBackShowListener(RenewalBackDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        RenewalBackDialog renewalBackDialog = this.owner;
        // A new params builder is created on every show.
        EventLogger.report("pop_auto_renew_manage_discount_view", PageInfo.resolve(""), ActionType.EVENT_TYPE_SHOW, new RenewalBackDialog$onCreateDialog$1$1$1(renewalBackDialog));
    }
}

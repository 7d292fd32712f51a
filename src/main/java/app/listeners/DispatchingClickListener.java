/*
 * Routes a click to one of four actions, chosen by the kind given at construction, with target
 * cast to the type that kind expects. Kind 0 toggles a binding adapter, and kind 1 logs a
 * rank-rule button click and dismisses that dialog. Kind 2 fires a status view's retry callback,
 * and any other kind sends a web activity back.
 */
package app.listeners;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.ui.dialog.RankRuleDialog;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.lib.dsbridge.ui.WebActivity;

import status.CollectionCallback;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and target must have the matching type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View p0) {
        switch (kind) {
            case 0:
                {
                    BindingAdapter adapter = (BindingAdapter) target;
                    adapter.toggle();
                    return;
                }
            case 1:
                {
                    RankRuleDialog dialog = (RankRuleDialog) target;
                    String pageId = dialog.pageId;
                    EventLogger.report("pop_rank_list_rule_button_click", pageId, ActionType.EVENT_TYPE_CLICK, null);
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    StatusView statusView = (StatusView) target;
                    CollectionCallback callback = statusView.getMRetryListener();
                    // The retry listener may be unset, and then a click does nothing.
                    if (callback != null) {
                        callback.onRefresh();
                    }
                    return;
                }
            default:
                ((WebActivity) target).onBackPressed();
                return;
        }
    }
}

/*
 * Handles a click on a ranking-rule entry. It logs a rule-click event, opens a RankRuleDialog
 * built on the fragment's context, and puts the item's rule description into the dialog's content
 * text. The fragment must be attached, because requireContext throws when it is not.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment;
import com.jz.jzdj.ui.dialog.RankRuleDialog;

import java.util.concurrent.LinkedBlockingQueue;

import app.theater.model.AllRankListRuleItemVM;
import stat.db.LogEvent;

public final class RankRuleClickListener implements View.OnClickListener {
    public final TheaterSubListNormal1cFragment fragment;
    /**
     * Kept as Object but later cast to AllRankListRuleItemVM.
     */
    public final Object item;

    public RankRuleClickListener(TheaterSubListNormal1cFragment theaterSubListNormal1cFragment, Object obj) {
        this.fragment = theaterSubListNormal1cFragment;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment theaterSubListNormal1cFragment = this.fragment;
        Object obj = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterSubListNormal1cFragment, "this$0");
        // item must be an AllRankListRuleItemVM, or the cast below throws ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "$item");
        // The event is reported before the dialog opens, so every click is logged even if showing
        // the dialog fails.
        EventLogger.report("page_rank_list_rule_click", "not set", ActionType.EVENT_TYPE_CLICK, null);
        Context context = theaterSubListNormal1cFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        RankRuleDialog rankRuleDialog = new RankRuleDialog(context);
        rankRuleDialog.show();
        // A null ruleDescInfo is shown as empty text.
        String str = ((AllRankListRuleItemVM) obj).getRuleDescInfo();
        if (str == null) {
            str = "";
        }
        // contentText is null-checked; if it is null, the dialog stays open without the
        // description.
        TextView textView = rankRuleDialog.contentText;
        if (textView != null) {
            textView.setText(str);
        }
    }
}

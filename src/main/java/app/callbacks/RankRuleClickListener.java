package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment;
import com.jz.jzdj.ui.dialog.RankRuleDialog;

import java.util.Set;

import app.rank.RankRuleItem;

public final class RankRuleClickListener implements View.OnClickListener {
    public final TheaterSubListNormal1cFragment fragment;
    public final Object item;

    public RankRuleClickListener(TheaterSubListNormal1cFragment theaterSubListNormal1cFragment, Object obj) {
        this.fragment = theaterSubListNormal1cFragment;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment theaterSubListNormal1cFragment = this.fragment;
        Object obj = this.item;
        bb.h_2.f(theaterSubListNormal1cFragment, "this$0");
        // item must be a RankRuleItem, or the cast below throws ClassCastException.
        bb.h_2.f(obj, "$item");
        Set<String> set = EventReporter.excludedEventIds;
        EventReporter.report("page_rank_list_rule_click", "not set", ActionType.EVENT_TYPE_CLICK, null);
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = theaterSubListNormal1cFragment.requireContext();
        bb.h_2.e(context, "requireContext()");
        RankRuleDialog rankRuleDialog = new RankRuleDialog(context);
        rankRuleDialog.show();
        // A null ruleText is shown as empty text.
        String str = ((RankRuleItem) obj).ruleText;
        if (str == null) {
            str = "";
        }
        TextView textView = rankRuleDialog.contentText;
        // The text is set only after show(). If contentText is null, the dialog appears without
        // rule text.
        if (textView != null) {
            textView.setText(str);
        }
    }
}

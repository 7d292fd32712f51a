/*
 * Click handler for the rank list's rule button. It logs a click event, opens a RankRuleDialog and
 * fills it with the clicked item's rule text.
 */
package app.listener.dispatch;

public final class RankRuleClickListener implements android.view.View.OnClickListener {
    public final com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment fragment;
    public final Object item;

    @Override
    public final void onClick(android.view.View it) {
        androidx.fragment.app.Fragment host = this.fragment;
        java.lang.Object tmp = this.item;

        java.util.concurrent.LinkedBlockingQueue<stat.db.LogEvent> eventQueue = com.jz.jzdj.log.EventLogger.queue;
        // Reports the click before the dialog opens.
        com.jz.jzdj.log.EventLogger.report("page_rank_list_rule_click", "not set", com.jz.jzdj.log.ActionType.EVENT_TYPE_CLICK, null);
        // `requireContext()` throws if the fragment is no longer attached.
        android.content.Context context = host.requireContext();
        com.jz.jzdj.ui.dialog.RankRuleDialog dialog = new com.jz.jzdj.ui.dialog.RankRuleDialog(context);
        // The dialog is shown before its text is set. The content view is then written only if it
        // exists at that point.
        dialog.show();
        // The item is cast to `a7.RankItem`. A null rule becomes an empty string so the dialog
        // never shows stale text.
        java.lang.String rule = ((a7.RankItem) tmp).rule;
        if (rule == null) {
            rule = "";
        }
        if (dialog.tvContent != null) {
            dialog.tvContent.setText(rule);
        }
    }

    public RankRuleClickListener(com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }
}

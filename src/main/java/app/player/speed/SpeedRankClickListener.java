/*
 * One click listener serves two screens. With type 0 it reports the rate of the tapped speed menu
 * entry to the speed view model's callback; with any other type it forwards the tapped rank list
 * item to the rank list view model. All fields are fixed at construction, and the view model and
 * item must have the classes the chosen branch casts them to.
 */
package app.player.speed;

import android.view.View;

import com.jz.jzdj.app.player.speed.SpeedViewModel;
import com.jz.jzdj.ui.activity.rank.model.RankListItem;
import com.jz.jzdj.ui.activity.rank.model.RankListViewModel;
import com.lib.base_module.baseUI.BaseViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SpeedRankClickListener implements View.OnClickListener {
    // 0 picks a playback speed, any other value a rank list item
    public final int type;
    public final BaseViewModel viewModel;
    public final Object item;
    public final int position;

    public SpeedRankClickListener(BaseViewModel model, Object item, int position, int type) {
        this.type = type;
        this.viewModel = model;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Here item is the whole speed menu list and position indexes into it; for
                // example, position 2 reports the rate of the third entry.
                SpeedViewModel speedViewModel = (SpeedViewModel) this.viewModel;
                ArrayList list = (ArrayList) this.item;
                Function1 listener = speedViewModel.getOnSpeedSelected();
                // With no callback registered, the click is ignored.
                if (listener != null) {
                    listener.invoke(((SpeedMenuItem) list.get(this.position)).getRate());
                }
                break;
            }
            default:
                ((RankListViewModel) this.viewModel).onCoverClick((RankListItem) this.item, this.position);
                break;
        }
    }
}

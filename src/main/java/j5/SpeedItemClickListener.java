/*
 * Handles clicks on one entry of a playback speed menu. It reads the SpeedMenuItem at its captured
 * position and passes that item's rate to the view model's onSpeedSelected callback.
 */
package j5;

import android.view.View;

import com.jz.jzdj.app.player.speed.SpeedViewModel;

import app.player.speed.SpeedMenuItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SpeedItemClickListener implements View.OnClickListener {

    public final SpeedViewModel viewModel;

    public final ArrayList list;

    public final int position;

    public SpeedItemClickListener(SpeedViewModel speedViewModel, ArrayList arrayList, int position) {
        this.viewModel = speedViewModel;
        this.list = arrayList;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpeedViewModel this$0 = this.viewModel;
        ArrayList list = this.list;
        int position = this.position;
        Function1 function1 = this$0.getOnSpeedSelected();
        if (function1 != null) {
            // The item is looked up at click time, so the list must still hold more than position
            // items; a missing callback skips the lookup.
            function1.invoke(((SpeedMenuItem) list.get(position)).getRate());
        }
    }
}

/*
 * Handles clicks for two screens, choosing the branch by the type given at construction. Type 0
 * treats model as a SpeedSettingViewModel and arg as the tapped TitledItem: it marks only that
 * item visible and saves a configured SpeedRate under key_custom_speed_v2. Any other type treats
 * them as a TheaterViewModel and a LastPlayInfo, and posts a to_player jump event carrying the
 * info. Because of the casts, model and arg must match the type, or onClick throws
 * ClassCastException.
 */
package app.clicklistener;

import android.view.View;

import com.jz.jzdj.app.player.lastplay.LastPlayInfo;
import com.jz.jzdj.app.player.speed.SpeedController;
import com.jz.jzdj.app.player.speed.data.SpeedConfig;
import com.jz.jzdj.app.player.speed.data.SpeedRate;
import com.jz.jzdj.setting.speed.SpeedSettingViewModel;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.lib.base_module.baseUI.BaseViewModel;
import com.lib.common.util.SPUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class DispatchClickListener implements android.view.View.OnClickListener {

    public DispatchClickListener(BaseViewModel model, Object arg, int type) {
        this.type = type;
        this.model = model;
        this.arg = arg;
    }

    @Override
    public final void onClick(android.view.View p0) {
        switch (type) {
            case 0: {
                final SpeedSettingViewModel vm = (SpeedSettingViewModel) model;
                final TitledItem option = (TitledItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vm, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "$vm");
                // Hide every item first, so that the tapped option is the only one left visible
                // after the next line, even if several were shown before.
                for (TitledItem item : vm.getItems()) {
                    item.getVisible().setValue(Boolean.FALSE);
                }
                option.getVisible().setValue(Boolean.TRUE);
                // The item's width holds the rate to look up; for example, a width of 1.5 matches
                // a SpeedRate whose rate is exactly 1.5.
                float selectedRate = option.getWidth();
                // Store the configured rate matching the selection, falling back to the first configured one
                Iterator<SpeedRate> iterator = SpeedController.INSTANCE.getSpeedConfig().getSpeedMenu().iterator();
                SpeedRate match = null;
                while (iterator.hasNext()) {
                    SpeedRate candidate = iterator.next();
                    if (candidate.getRate() == selectedRate) {
                        match = candidate;
                        break;
                    }
                }
                // The last argument is passed as true; if the speed menu is empty, first throws
                // NoSuchElementException before anything is stored.
                com.lib.common.util.SPUtils.putParcelable(
                        "key_custom_speed_v2",
                        match == null
                                ? kotlin.collections.CollectionsKt.first(SpeedController.INSTANCE.getSpeedConfig().getSpeedMenu())
                                : match,
                        true
                );
                break;
            }
            default:
                final TheaterViewModel this$0 = (TheaterViewModel) model;
                final LastPlayInfo $info = (LastPlayInfo) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($info, "$info");
                // Observers of the jump event receive a pair of the to_player key and the clicked
                // info.
                this$0.getJumpEvent().setValue(new Pair("to_player", $info));
                break;
        }
    }

    public final BaseViewModel model;

    /**
     * Holds the tapped TitledItem or the LastPlayInfo, depending on type.
     */
    public final Object arg;

    /**
     * Chooses the branch in onClick: 0 for the speed setting, any other value for the theater
     * jump.
     */
    public final int type;
}

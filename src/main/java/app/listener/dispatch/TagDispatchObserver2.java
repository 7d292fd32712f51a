/*
 * Uses the same tag-switched pattern as TagDispatchObserver: the constructor fixes an int tag and
 * a target, and onChanged casts both for that tag before updating the screen. The branches reload
 * theater data, finish refresh layouts from a pair of flags, and append message rows. Others hand
 * order, empty-state or behavior-task results to the target, resume collection playback, and show
 * the VIP pay-order view or the goods label on the profile page.
 */
package app.listener.dispatch;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivityMessageBinding;
import com.jz.jzdj.databinding.FragmentCollectBookBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.MessageCenterActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.fragment.CollectBookFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.lib.base_module.baseUI.BaseViewModelActivity;

import app.player.VideoItem;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import util.ViewUtils;
import pelmera.PelmeRaTag;

import java.util.List;

import kotlin.Pair;

/**
 * 分发的 Observe
 */
public final class TagDispatchObserver2 implements Observer {
    /**
     * Tags 0 to 8 have their own cases. Any other value reaches the default, which expects a
     * BaseViewModelActivity target and a Boolean value.
     */
    public final int tag;
    public final Object target;

    public TagDispatchObserver2(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (tag) {
            case 0: {
                TheaterFragment self = (TheaterFragment) target;
                Integer value = (Integer) o;
                // The Integer is not read; any change reloads tabs and page data through the view
                // model.
                self.getViewModel().loadTabAndPageData();
                break;
            }
            case 1: {
                KbConsumptionRecordActivityActivity self =
                        (KbConsumptionRecordActivityActivity) target;
                Pair it = (Pair) o;
                // When the first flag is true, both flags go to finish. When it is false, the
                // refresh is closed with success true regardless of the second flag.
                if (((Boolean) it.getFirst()).booleanValue()) {
                    self.getBinding().refreshLayout.finish(
                            (Boolean) it.getFirst(), (Boolean) it.getSecond());
                } else {
                    self.getBinding().refreshLayout.finishRefresh(true);
                }
                break;
            }
            case 2: {
                MessageCenterActivity self = (MessageCenterActivity) target;
                List<? extends Object> datas = (List<? extends Object>) o;
                RecyclerView recyclerView =
                        self.getBinding().rvMsg;
                // addModels appends rather than replaces, so each emission adds its rows after the
                // ones already shown.
                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(datas);
                break;
            }
            case 3: {
                ((NewVipRechargeActivity) target).handleOrderCreated((Resource) o);
                break;
            }
            case 4: {
                VideoCollectionDetailsActivity self = (VideoCollectionDetailsActivity) target;
                Boolean it = (Boolean) o;
                // Only an explicit TRUE proceeds; false or null does nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, Boolean.TRUE)) {
                    // getOrNull yields null for an index outside the list, which skips playback
                    // instead of throwing.
                    VideoItem current = kotlin.collections.CollectionsKt.getOrNull(self.getVideoItems(), self.getCurrentIndex());
                    if (current != null && current.isPlayable()) {
                        // The item is played only while the activity is resumed. The play state is
                        // still updated whenever the engine reports playing, even if this call did
                        // not start it.
                        if (self.isResume()) {
                            self.getPlayerEngine().playItem(current, false);
                            self.getPlayerEngine().play();
                        }
                        if (self.getPlayerEngine().isPlaying()) {
                            self.updatePlayState(2);
                        }
                    }
                }
                break;
            }
            case 5: {
                // the detail page has no red-package view (its binding holds none), so there is nothing to show or hide
                break;
            }
            case 6: {
                CollectBookFragment self = (CollectBookFragment) target;
                Pair it = (Pair) o;
                if (((Boolean) it.getFirst()).booleanValue()) {
                    self.getBinding().mine10preFlr.finish(
                            (Boolean) it.getFirst(), (Boolean) it.getSecond());
                } else {
                    self.getBinding().mine10preFlr.finishRefresh(true);
                }
                break;
            }
            case 7: {
                MeFragment self = (MeFragment) target;
                PelmeRaTag it = (PelmeRaTag) o;
                // Both views are hidden first, so at most one ends visible, and the pay-order view
                // wins when both flags are set.
                self.getBinding().tvVipLabel.setVisibility(View.GONE);
                self.getBinding().vipPayOrderView.setVisibility(View.GONE);
                if (it.isShowPayOrder()) {
                    self.getBinding().vipPayOrderView.setVisibility(View.VISIBLE);
                } else if (it.isShowGood()) {
                    self.getBinding().tvVipLabel.setVisibility(View.VISIBLE);
                    self.getBinding().tvVipLabel.setText(it.getGoodLabel());
                    self.getBinding().tvVipPrice.setText(it.getGoodPrice());
                    // An empty price hides the price and its unit, and an empty label hides the
                    // label shown just above. For example, an empty label with price 9.9 leaves
                    // price and unit visible and the label hidden.
                    boolean priceEmpty = it.getGoodPrice().length() == 0;
                    if (priceEmpty) {
                        ViewUtils.setVisible(self.getBinding().tvVipPriceUnit, false);
                        ViewUtils.setVisible(self.getBinding().tvVipPrice, false);
                    } else {
                        ViewUtils.setVisible(self.getBinding().tvVipPriceUnit, true);
                        ViewUtils.setVisible(self.getBinding().tvVipPrice, true);
                    }
                    if (it.getGoodLabel().length() == 0) {
                        ViewUtils.setVisible(self.getBinding().tvVipLabel, false);
                    }
                }
                break;
            }
            case 8: {
                ((VideoFragment) target).onBehaviorTaskResult((BehaviorTaskResultData) o);
                break;
            }
            default: {
                ((BaseViewModelActivity) target).onRequestEmpty((Boolean) o);
                break;
            }
        }
    }
}

/*
 * Routes LiveData updates to one of several screens: the constructor stores an integer case and a
 * target object, and onChanged casts the target and the incoming value to the types that case
 * expects before updating views or view models. Branches cover find-tab setup, theater tab config,
 * consumption records, message paging, the first VIP welfare dialog, collection playback, barrage
 * speed, sign-in reminders, follow events, watch history and liked-video refresh. caseId 7 and any
 * other unlisted value fall to the default branch, which expects a MineLikeItFragment and a Pair.
 * A target or value of the wrong type for its caseId ends in a ClassCastException.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivityMessageBinding;
import com.jz.jzdj.databinding.FragmentFindBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.databinding.FragmentMineLikeitBinding;
import com.jz.jzdj.findtab.model.FindTabBean;
import com.jz.jzdj.findtab.model.FindTabsConfigBean;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.MessageCenterActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;
import com.lib.common.ext.CommExtKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.event.FollowChangeEvent;
import org.greenrobot.eventbus.EventBus;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.log2.ViewUtils;

import app.player.VideoItem;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

// Shared LiveData observer; caseId selects which screen handles the update.
public final class MultiTargetObserver implements Observer {
    /**
     * Fixed per instance; picks the single switch branch that every onChanged call runs.
     */
    public final int caseId;
    /**
     * Screen or bean the branch acts on; its runtime type must match what the caseId branch casts
     * to.
     */
    public final Object target;

    public MultiTargetObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Starts at 1 and is cleared in case 0 when the default tab id is not found among the kept
        // tabs.
        int hasSelection = 1;
        switch (this.caseId) {
            // Keeps only server tabs whose tab string equals the type of some FindFragment.FindTab
            // constant, in server order, and passes that list to setTabs; unknown tab types are
            // dropped.
            case 0:
                FindFragment findFragment = (FindFragment) this.target;
                FindTabsConfigBean findTabsConfigBean = (FindTabsConfigBean) value;
                int initialTab = FindFragment.initialTab;
                Intrinsics.checkNotNullParameter(findFragment, "this$0");
                List<FindTabBean> list = findTabsConfigBean.getList();
                ArrayList arrayList = new ArrayList();
                for (FindTabBean findTabBean : list) {
                    FindTabBean tabBean = findTabBean;
                    FindFragment.FindTab[] findTabs = FindFragment.FindTab.values();
                    int length = findTabs.length;
                    int tabIndex = 0;
                    boolean supported = false;
                    // Linear search over the enum constants for each server tab, stopping at the
                    // first type match.
                    while (true) {
                        if (tabIndex >= length) {
                            break;
                        } else if (Intrinsics.areEqual(findTabs[tabIndex].getType(), tabBean.getTab())) {
                            supported = true;
                            break;
                        } else {
                            tabIndex++;
                        }
                    }
                    if (supported) {
                        arrayList.add(findTabBean);
                    }
                }
                findFragment.setTabs(arrayList);
                // The default id is searched in the filtered list, so its index counts only kept
                // tabs. Example: server tabs [id 3 with an unknown type, id 5, id 7] with default
                // 7 keep [5, 7] and give index 1. No match sets -1.
                Iterator iterator = arrayList.iterator();
                int selectedIndex = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (((FindTabBean) iterator.next()).getId() == findTabsConfigBean.getDefaultSelectId()) {
                            break;
                        }
                        selectedIndex++;
                    } else {
                        selectedIndex = -1;
                        break;
                    }
                }
                // -1 becomes null and then page 0, so a missing or filtered-out default opens the
                // first kept tab.
                Integer selectedValue = Integer.valueOf(selectedIndex);
                if (selectedValue.intValue() == -1) {
                    hasSelection = 0;
                }
                Integer selected = hasSelection != 0 ? selectedValue : null;
                final int currentItem = selected != null ? selected.intValue() : 0;
                // The adapter is refreshed before the page is set so setCurrentItem works against
                // the new tab list; false switches without a smooth scroll. A null adapter skips
                // the refresh but the page is still set.
                RecyclerView.Adapter<?> adapter = findFragment.getBinding().pager.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                findFragment.getBinding().pager.setCurrentItem(currentItem, false);
                return;
            case 1:
                // All handling of the theater tab config lives in TheaterFragment.onTabsConfig.
                TheaterFragment.onTabsConfig((TheaterFragment) this.target, (TheaterTabsConfigBean) value);
                return;
            case 2:
                KbConsumptionRecordActivityActivity kbConsumptionRecordActivityActivity = (KbConsumptionRecordActivityActivity) this.target;
                int initialPage = KbConsumptionRecordActivityActivity.initialPage;
                Intrinsics.checkNotNullParameter(kbConsumptionRecordActivityActivity, "this$0");
                // The value is not read; any emission shows the empty status with a fixed message.
                kbConsumptionRecordActivityActivity.getBinding().statusView.showEmpty("暂无记录");
                return;
            case 3:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                Boolean canLoadMore = (Boolean) value;
                int initialValue = MessageCenterActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
                // Refresh is finished as successful first; load-more is then enabled only when the
                // Boolean is true. A null Boolean is rejected by the not-null check before
                // unboxing.
                messageCenterActivity.getBinding().refreshLayout.finishRefresh(true);
                SmartRefreshLayout smartRefreshLayout = messageCenterActivity.getBinding().refreshLayout;
                Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
                smartRefreshLayout.setEnableLoadMore(canLoadMore.booleanValue());
                return;
            // Passes the goods bean as is to showFirstVipWelfareVipDialog.
            case 4:
                ((NewVipRechargeActivity) this.target).showFirstVipWelfareVipDialog((FirstWelfareRetrieveGoodsBean) value);
                return;
            case 5:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = (VideoCollectionDetailsActivity) this.target;
                Boolean success = (Boolean) value;
                int initialIndex = VideoCollectionDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                // Acts only on TRUE. getOrNull returns null for an index outside the item list, so
                // an out-of-range current index does nothing, as does an item that is not
                // playable.
                if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                    VideoItem current = CollectionsKt.getOrNull(videoCollectionDetailsActivity.getVideoItems(), videoCollectionDetailsActivity.getCurrentIndex());
                    if (current != null && current.isPlayable()) {
                        // The item is reloaded and played only while the activity is resumed;
                        // afterwards the play state is set to 2 whenever the engine reports
                        // playing, whether this call started it or not.
                        if (videoCollectionDetailsActivity.isResume()) {
                            videoCollectionDetailsActivity.getPlayerEngine().playItem(current, false);
                            videoCollectionDetailsActivity.getPlayerEngine().play();
                        }
                        if (videoCollectionDetailsActivity.getPlayerEngine().isPlaying()) {
                            videoCollectionDetailsActivity.updatePlayState(2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                Float factor = (Float) value;
                int initialPosition = ShortVideoActivity2.initialPosition;
                Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                BarragePlayController barragePlayController = shortVideoActivity2.getBarrageController();
                // A null factor is rejected before unboxing.
                Intrinsics.checkNotNullExpressionValue(factor, "factor");
                float floatValue = factor.floatValue();
                // The factor is multiplied by 1.0, so the controller gets it unchanged, e.g. 1.5
                // stays 1.5; the danmaku player, reached through
                // BarragePlayController.BarragePlayer, is updated from the controller's speed only
                // when it exists.
                barragePlayController.setCurrentPlaySpeed(1.0f * floatValue);
                DanmakuPlayer danmakuPlayer = BarragePlayController.BarragePlayer.getDanmakuPlayer();
                if (danmakuPlayer != null) {
                    danmakuPlayer.updatePlaySpeed(barragePlayController.getCurrentPlaySpeed());
                    return;
                }
                return;
            case 8:
                DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
                Boolean enabled = (Boolean) value;
                int defaultValue = DailySignInDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                // A null value changes nothing. Otherwise remindLoading gets the same Boolean, and
                // only true shows a fixed toast and reloads the sign-in bean.
                if (enabled != null) {
                    boolean booleanValue = enabled.booleanValue();
                    dailySignInDialog.getViewModel().getRemindLoading().setValue(Boolean.valueOf(booleanValue));
                    if (booleanValue) {
                        CommExtKt.showToast("签到提醒已开启", null, null, 7);
                        dailySignInDialog.getViewModel().loadSignInBean();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                String followResult = (String) value;
                int defaultPage = AiVideoFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(recommendVideoBean, "$this_apply");
                // Posts, on the default EventBus, a FollowChangeEvent built from the bean's parent
                // id and false, with type set to 3.
                EventBus eventBus = EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean.getParent_id(), false);
                followChangeEvent.type = 3;
                eventBus.post(followChangeEvent);
                return;
            case 10:
                MeFragment meFragment = (MeFragment) this.target;
                List historyList = (List) value;
                int typeDefault = MeFragment.TYPE_CONST_DEFAULT;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // Null and empty lists are treated alike: history disabled, empty view shown, more
                // view hidden; a non-empty list does the reverse. The list, null included, is
                // given to the adapter as models in both cases.
                meFragment.setHistoryEnabled(!(historyList == null || historyList.isEmpty()));
                ViewUtils.setVisible(meFragment.getBinding().emptyHistoryView, historyList == null || historyList.isEmpty());
                RecyclerView recyclerView = meFragment.getBinding().rvHistory;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHistory");
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(historyList);
                ViewUtils.setVisible(meFragment.getBinding().historyMoreView, !(historyList == null || historyList.isEmpty()));
                return;
            // Reached for caseId 7, 11 and any other unlisted value.
            default:
                MineLikeItFragment mineLikeItFragment = (MineLikeItFragment) this.target;
                Pair pair = (Pair) value;
                int likeInitialPage = MineLikeItFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(mineLikeItFragment, "this$0");
                // The Pair holds two Booleans. If the first is true, finish receives both;
                // otherwise only finishRefresh(true) runs. A null first value throws on unboxing.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    mineLikeItFragment.getBinding().refreshLayout.finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                    return;
                } else {
                    mineLikeItFragment.getBinding().refreshLayout.finishRefresh(true);
                    return;
                }
        }
    }
}

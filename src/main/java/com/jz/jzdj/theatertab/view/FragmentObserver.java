/*
 * Routes LiveData updates to one of several screens: the int type chosen at construction picks
 * which branch of onChanged runs and how the untyped target and emitted value are cast. Each
 * branch casts the target to its screen class and then applies the value to that screen's views or
 * view model. Most branches first check the target for null through Kotlin's Intrinsics. Any type
 * outside 0 to 7 falls to the default branch, which treats the target as a BaseViewModelActivity
 * and the value as a LoadingDialogEntity. Type and target must agree, because a mismatch shows up
 * only as a ClassCastException when a value arrives.
 */
package com.jz.jzdj.theatertab.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean;
import com.jz.jzdj.data.response.WelfareJumpConfig;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivityMessageBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.theatertab.model.TheaterTabBean;
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.MessageCenterActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.viewmodel.MainViewModel;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import app.loading.model.LoadingDialogEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import viewutils.RecyclerAttachListener;
import utils.ViewPagerRecyclerKt;
import ext.ImageLoader;
import ext.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.TheaterDispatchingObserver;
import app.theater.tab.TabData;

/**
 * One class serves as several observers, so adding a case means choosing an unused type number and
 * matching both casts to it.
 */
public final class FragmentObserver implements Observer {
    /**
     * Read on every onChanged to select the branch; it is final, so an observer cannot be switched
     * to another branch after construction.
     */
    public final int type;
    /**
     * Screen that receives the update, held by a strong final reference, so the screen stays
     * reachable for as long as the LiveData keeps this observer registered.
     */
    public final Object target;

    public FragmentObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called by LiveData with each new value. Branches treat null differently: 5 and 6 treat a
     * null value as "do nothing", while 2 throws at its Intrinsics check.
     */
    @Override
    public final void onChanged(final Object t) {
        Integer index;
        Integer selected;
        boolean z;
        boolean z2;
        switch (this.type) {
            case 0:
                final TheaterFragment theaterFragment = (TheaterFragment) this.target;
                TheaterTabsConfigBean theaterTabsConfigBean = (TheaterTabsConfigBean) t;
                int i = TheaterFragment.initMarker;
                // Throws NullPointerException naming this$0 if the target is null; branches 1, 2,
                // 4, 5, 6 and 7 make the same check, while 3 and the default do not.
                Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
                // another version's branch: nothing constructs kind 0; TheaterFragment.onTabsConfig
                // filters the tabs, fills the tab layout and sets the page adapter.
                TheaterFragment.onTabsConfig(theaterFragment, theaterTabsConfigBean);
                return;
            case 1:
                KbConsumptionRecordActivityActivity kbConsumptionRecordActivityActivity = (KbConsumptionRecordActivityActivity) this.target;
                int i4 = KbConsumptionRecordActivityActivity.initMarker;
                Intrinsics.checkNotNullParameter(kbConsumptionRecordActivityActivity, "this$0");
                // The emitted value is not read: any change puts the consumption-record status
                // view into its empty state with a fixed message.
                kbConsumptionRecordActivityActivity.getBinding().statusView.showEmpty("暂无记录");
                return;
            case 2:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                Boolean bool = (Boolean) t;
                int i5 = MessageCenterActivity.initMarker;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
                // Ends the pull-to-refresh animation as successful before deciding whether loading
                // more is allowed.
                messageCenterActivity.getBinding().refreshLayout.finishRefresh(true);
                SmartRefreshLayout smartRefreshLayout = messageCenterActivity.getBinding().refreshLayout;
                // A null canLoadMore throws here, so the source has to post a non-null Boolean.
                Intrinsics.checkNotNullExpressionValue(bool, "canLoadMore");
                smartRefreshLayout.setEnableLoadMore(bool.booleanValue());
                return;
            case 3:
                // Passes the goods bean straight to the activity's static handler, with no null
                // check on either argument in this branch.
                NewVipRechargeActivity.onRetrieveGoods((NewVipRechargeActivity) this.target, (FirstWelfareRetrieveGoodsBean) t);
                return;
            case 4:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = (VideoCollectionDetailsActivity) this.target;
                int i9 = VideoCollectionDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                return;
            case 5:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                Boolean bool2 = (Boolean) t;
                int i6 = ShortVideoActivity2.initMarker;
                Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                // Goes on only for a non-null TRUE while the view model still reports more data
                // for the current play items; FALSE or null ends the branch.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE) && shortVideoActivity2.getViewModel().hasMoreData(shortVideoActivity2.getPlayItems())) {
                    // The page tracker gets the current play list only while the activity is
                    // resumed.
                    if (shortVideoActivity2.isResume()) {
                        shortVideoActivity2.getPageTracker().update(shortVideoActivity2.getPlayItems(), false);
                    }
                    // Refreshes the current item only when the tracker is active and playback is
                    // not on the last item. For example, with 10 items nothing is refreshed at
                    // position 9, but at position 3 it is.
                    if (shortVideoActivity2.getPageTracker().isActive() && shortVideoActivity2.getCurrentPosition() != shortVideoActivity2.getPlayItems().size() - 1) {
                        ShortVideoActivity2.PlayDetailRouter.refreshCurrentItem(shortVideoActivity2, 2);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
                Pair pair = (Pair) t;
                int i7 = DailySignInDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                // The pair's first element, read as a Boolean, decides whether to reload; a null
                // pair counts as false.
                if (pair == null || !((Boolean) pair.getFirst()).booleanValue()) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    // Asks the dialog's view model to reload its sign-in bean. The pair's second
                    // element is not read.
                    dailySignInDialog.getViewModel().reloadSignInBean();
                    return;
                }
                return;
            case 7:
                MeFragment meFragment = (MeFragment) this.target;
                WelfareJumpConfig welfareJumpConfig = (WelfareJumpConfig) t;
                int i8 = MeFragment.TYPE_CONST_DEFAULT;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // The top and bottom route URLs are stored as a pair before the visibility
                // decision, so they are kept even when the bottom image is hidden.
                meFragment.setWelfareTopPair(new Pair<>(welfareJumpConfig.getTopRouteUrl(), welfareJumpConfig.getBottomRouteUrl()));
                String bottomImgUrl = welfareJumpConfig.getBottomImgUrl();
                // A null URL and an empty URL are handled the same way: either one hides the
                // welfare layout and no image is loaded.
                if (bottomImgUrl == null || bottomImgUrl.length() == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    ViewUtils.setVisible(meFragment.getBinding().welfareLayout, false);
                    return;
                }
                // Loads the bottom image into the welfare layout with the placeholder drawable and
                // then shows the layout.
                ImageLoader.load(meFragment.getBinding().welfareLayout, welfareJumpConfig.getBottomImgUrl(), R.drawable.me_bg_welfare_place_holder);
                ViewUtils.setVisible(meFragment.getBinding().welfareLayout, true);
                return;
            // Any type not matched above ends up here, including negative values and values above
            // 7, and the loading-dialog state goes to the base activity's static handler.
            default:
                BaseViewModelActivity.onLoadingChanged((BaseViewModelActivity) this.target, (LoadingDialogEntity) t);
                return;
        }
    }
}

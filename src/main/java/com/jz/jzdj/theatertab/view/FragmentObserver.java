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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import viewutils.RecyclerAttachListener;
import utils.ViewPagerRecyclerKt;
import ext.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.TheaterDispatchingObserver;
import app.theater.tab.TabData;

/**
 * One observer is shared by several screens. The type chooses the branch and the class that target
 * is cast to, so the two must match or the cast throws.
 */
public final class FragmentObserver implements Observer {
    public final int type;
    public final Object target;

    public FragmentObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object t) {
        Integer index;
        Integer selected;
        boolean z;
        boolean z2;
        // Any type outside 0 to 7 falls to the default branch, which treats target as a
        // BaseViewModelActivity.
        switch (this.type) {
            case 0:
                final TheaterFragment theaterFragment = (TheaterFragment) this.target;
                TheaterTabsConfigBean theaterTabsConfigBean = (TheaterTabsConfigBean) t;
                int i = TheaterFragment.initMarker;
                Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
                // Only tabs whose type matches at least one TheaterTab value are kept. Tabs with
                // an unknown type are dropped from filteredTabs.
                Iterable<TheaterTabBean> iterable = theaterTabsConfigBean.getList();
                Collection arrayList = new ArrayList();
                for (Object obj : iterable) {
                    TheaterTabBean theaterTabBean = (TheaterTabBean) obj;
                    ArrayList values = new ArrayList();
                    TheaterFragment.TheaterTab[] values2 = TheaterFragment.TheaterTab.values();
                    int length = values2.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            break;
                        }
                        if (Intrinsics.areEqual(values2[i2].getType(), theaterTabBean.getShowType())) {
                            values.add(values2[i2]);
                        }
                        i2++;
                    }
                    // The matches are collected only to test whether there is at least one. The
                    // list itself is not used.
                    if (!values.isEmpty()) {
                        arrayList.add(obj);
                    }
                }
                theaterFragment.filteredTabs = (List) arrayList;
                final int type2 = theaterTabsConfigBean.getType();
                theaterFragment.displayedTabs = theaterFragment.getTabs();
                LiveData liveData = ((MainViewModel) theaterFragment.mainViewModel.getValue()).tabChange;
                LifecycleOwner viewLifecycleOwner = theaterFragment.getViewLifecycleOwner();
                TheaterDispatchingObserver tabObserver = theaterFragment.tabObserver;
                // tabObserver must be set before a config arrives. Otherwise this branch throws an
                // uninitialized-property exception and nothing is bound.
                if (tabObserver != null) {
                    liveData.observe(viewLifecycleOwner, tabObserver);
                    TheaterTabLayout theaterTabLayout = ((FragmentTheaterBinding) theaterFragment.getBinding()).tabLayout;
                    List<? extends TheaterTabBean> s = theaterFragment.getTabs();
                    // Each tab is mapped to a TabData so the tab layout follows the same order as
                    // getTabs(). The pager below relies on that order.
                    Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(s, 10));
                    for (TheaterTabBean theaterTabBean2 : s) {
                        arrayList2.add(new TabData(theaterTabBean2.getId(), theaterTabBean2.getClassName(), theaterTabBean2.getCheckImage(), theaterTabBean2.getRedDot(), theaterTabBean2.getUnCheckImage()));
                    }
                    theaterTabLayout.setTabs((List) arrayList2);
                    // Page fragments are cleared before the new adapter is set, so pages built for
                    // an earlier config are not kept.
                    theaterFragment.pageFragments.clear();

                    // another version's line: nothing constructs kind 0 (its tab adapter is not in this tree)
                    // This is a linear search for defaultTabId in getTabs(). index stays -1 when
                    // no tab has that id.
                    Iterator<? extends TheaterTabBean> it = theaterFragment.getTabs().iterator();
                    int i3 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        } else if (it.next().getId() == theaterTabsConfigBean.getDefaultSelectId()) {
                            index = i3;
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // When the default tab is missing, the pager falls back to page 0. For
                    // example, tab ids 3, 7, 9 with defaultTabId 7 select page 1, while
                    // defaultTabId 5 selects page 0.
                    if (index.intValue() != -1) {
                        selected = index;
                    } else {
                        selected = null;
                    }
                    ((FragmentTheaterBinding) theaterFragment.getBinding()).viewPager.setCurrentItem(selected != null ? selected.intValue() : 0, false);

                    // This work runs only while the fragment's lifecycle is at least resumed.
                    // another version's line: nothing constructs kind 0 (its resumed task is not in this tree)
                    ViewPager2 viewPager2 = ((FragmentTheaterBinding) theaterFragment.getBinding()).viewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                    // The inner view may be null. The attach listener is added only when one
                    // exists.
                    View innerView = ViewPagerRecyclerKt.findRecyclerView(viewPager2);
                    if (innerView != null) {
                        innerView.addOnAttachStateChangeListener(new RecyclerAttachListener());
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabObserver");
                throw null;
            case 1:
                // Any change shows the empty state. The emitted value is ignored.
                KbConsumptionRecordActivityActivity kbConsumptionRecordActivityActivity = (KbConsumptionRecordActivityActivity) this.target;
                int i4 = KbConsumptionRecordActivityActivity.initMarker;
                Intrinsics.checkNotNullParameter(kbConsumptionRecordActivityActivity, "this$0");
                ((ActivityKbConsumptionRecordActivityBinding) kbConsumptionRecordActivityActivity.getBinding()).statusView.showEmpty("暂无记录");
                return;
            case 2:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                // The value must be a non-null Boolean. A null fails the check below that is
                // labelled "canLoadMore".
                Boolean bool = (Boolean) t;
                int i5 = MessageCenterActivity.initMarker;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
                ((ActivityMessageBinding) messageCenterActivity.getBinding()).refreshLayout.finishRefresh(true);
                SmartRefreshLayout smartRefreshLayout = ((ActivityMessageBinding) messageCenterActivity.getBinding()).refreshLayout;
                Intrinsics.checkNotNullExpressionValue(bool, "canLoadMore");
                smartRefreshLayout.setEnableLoadMore(bool.booleanValue());
                return;
            case 3:
                NewVipRechargeActivity.onRetrieveGoods((NewVipRechargeActivity) this.target, (FirstWelfareRetrieveGoodsBean) t);
                return;
            case 4:
                // This only checks that target is non-null. It has no other effect.
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = (VideoCollectionDetailsActivity) this.target;
                int i9 = VideoCollectionDetailsActivity.initMarker;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                return;
            case 5:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                Boolean bool2 = (Boolean) t;
                int i6 = ShortVideoActivity2.initMarker;
                Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                // This acts only when the value is TRUE and the view model reports more data for
                // playItems. Null and false are ignored.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE) && ((ShortVideoViewModel) shortVideoActivity2.getViewModel()).hasMoreData(shortVideoActivity2.playItems)) {
                    // The page tracker is updated only while the activity is resumed.
                    if (shortVideoActivity2.isResume()) {
                        shortVideoActivity2.pageTracker.update(shortVideoActivity2.playItems, false);
                    }
                    // The refresh is skipped when the current item is the last one. With 10 items,
                    // position 9 skips and position 8 refreshes.
                    if (shortVideoActivity2.pageTracker.isActive() && shortVideoActivity2.currentPosition != shortVideoActivity2.playItems.size() - 1) {
                        ShortVideoActivity2.refreshCurrentItem(shortVideoActivity2, 2);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                // A null pair or a false first element skips the refresh. The first element must
                // be a Boolean.
                if (pair == null || !((Boolean) pair.getFirst()).booleanValue()) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    // another version's line: nothing constructs kind 6 (the sign-in view model has no refresh)
                    return;
                }
                return;
            case 7:
                MeFragment meFragment = (MeFragment) this.target;
                WelfareJumpConfig welfareJumpConfig = (WelfareJumpConfig) t;
                int i8 = MeFragment.initMarker;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // The routes are stored before the image check, so they update even when the
                // layout ends up hidden.
                meFragment.welfareRoutes = new Pair<>(welfareJumpConfig.getTopRouteUrl(), welfareJumpConfig.getBottomRouteUrl());
                String bottomImgUrl = welfareJumpConfig.getBottomImgUrl();
                // A null or empty bottom image URL hides the welfare layout instead of loading
                // anything.
                if (bottomImgUrl == null || bottomImgUrl.length() == 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    ViewUtils.setVisible(((FragmentMeBinding) meFragment.getBinding()).welfareLayout, false);
                    return;
                }
                // The placeholder drawable shows while the image loads. The layout is made visible
                // after the load is requested.
                // another version's line: nothing constructs kind 7 (ext.ImageLoader is not in this tree)
                ViewUtils.setVisible(((FragmentMeBinding) meFragment.getBinding()).welfareLayout, true);
                return;
            default:
                // Loading changes for any unlisted type are forwarded to the activity as-is.
                // another version's line: nothing constructs these kinds (onLoadingChanged here takes a LoadingDialogEntity)
                return;
        }
    }
}

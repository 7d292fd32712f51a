/*
 * Dispatches LiveData updates the same way as MultiTargetObserver: caseId, fixed at construction,
 * picks one branch, which casts the target and the value to that branch's types. Branches handle
 * find-tab navigation requests, theater find-tab visibility, bank card and consumption record
 * lists, message lists, VIP goods selection, the collection favourite prompt, behavior task
 * results, sign-in reminder closing, re-enabling a follow control and liked-video refresh. caseId
 * 8 and any other unlisted value go to the default branch, which expects a MineLikeItFragment and
 * a Pair. Every branch ends in a return, so one update reaches one screen.
 */
package app.observers;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.app.presenter.ABTestPresenter;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.databinding.ActivityBankCardManagerBinding;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivityMessageBinding;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.databinding.FragmentFindBinding;
import com.jz.jzdj.databinding.FragmentMineLikeitBinding;
import com.jz.jzdj.findtab.model.FindTabBean;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.BankCardManagerActivity;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.MessageCenterActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.MineLikeItFragment;
import com.jz.jzdj.ui.viewmodel.MainViewModel;
import com.lib.common.ext.CommExtKt;

import kotlin.collections.CollectionsKt;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

// Shared LiveData observer; caseId selects which screen handles the update.
public final class MultiTargetUpdater implements Observer {
    /**
     * Fixed per instance; selects the switch branch onChanged runs.
     */
    public final int caseId;
    /**
     * Object the chosen branch casts and updates; its runtime type must match what the caseId
     * branch expects.
     */
    public final Object target;

    public MultiTargetUpdater(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // position counts tabs during the case 0 search and becomes -1 when none matches.
        // emptyFlag starts at 1, meaning empty, and case 3 clears it for a non-empty list.
        int position = 0;
        int emptyFlag = 1;
        switch (this.caseId) {
            case 0:
                FindFragment findFragment = (FindFragment) this.target;
                Pair pair = (Pair) value;
                int initialTab = FindFragment.initialTab;
                Intrinsics.checkNotNullParameter(findFragment, "this$0");
                String page = (String) pair.component1();
                String tabType = (String) pair.component2();
                // The Pair holds the requested page and tab type; anything but the find page is
                // ignored. A null or blank tab type falls back to the recommend tab's type.
                if (Intrinsics.areEqual(page, MainActivity.MainTab.PAGE_FIND.getType())) {
                    if (tabType == null || StringsKt.isBlank(tabType)) {
                        tabType = null;
                    }
                    if (tabType == null) {
                        tabType = FindFragment.FindTab.TAB_RECOMMEND.getType();
                    }
                    // Case-insensitive search over the fragment's current tabs. Example: tab types
                    // [a, b, c] with request B stop at position 1. No match leaves the pager on
                    // its current page.
                    Iterator<FindTabBean> iterator = findFragment.getTabs().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        } else if (StringsKt.equals(iterator.next().getTab(), tabType, true)) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    if (position != -1) {
                        findFragment.getBinding().viewPager.setCurrentItem(position, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TheaterFragment theaterFragment = (TheaterFragment) this.target;
                Boolean showing = (Boolean) value;
                int theaterIndex = TheaterFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
                ABTestPresenter.INSTANCE.getClass();
                // When isBenchmarkWithHg is true, the Boolean is forwarded to the main view
                // model's isFindTabShowing; otherwise the value is not used and only the drag
                // float layout is updated.
                if (ABTestPresenter.INSTANCE.isBenchmarkWithHg()) {
                    theaterFragment.getMainViewModel().isFindTabShowing().setValue(showing);
                    return;
                } else {
                    theaterFragment.updateDragFloatLayout();
                    return;
                }
            case 2:
                BankCardManagerActivity bankCardManagerActivity = (BankCardManagerActivity) this.target;
                List cards = (List) value;
                int fromType = BankCardManagerActivity.DEFAULT_FROM_TYPE;
                Intrinsics.checkNotNullParameter(bankCardManagerActivity, "this$0");
                // A null or empty list shows the empty status. Otherwise the view shows success,
                // the adapter gets the cards and the count label is rebuilt from the list size, so
                // three cards put 3 inside the fixed text.
                if (cards != null && cards.size() != 0) {
                    bankCardManagerActivity.getBinding().statusView.showSuccess();
                    BindingAdapter bindingAdapter = bankCardManagerActivity.adapter;
                    // An unset adapter throws Kotlin's UninitializedPropertyAccessException naming
                    // mAdapter; the throw after it is not reached.
                    if (bindingAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    bindingAdapter.setModels(cards);
                    bankCardManagerActivity.getBinding().cardNumText.setText("我的卡（" + cards.size() + "张）");
                    return;
                }
                bankCardManagerActivity.getBinding().statusView.showEmpty("");
                return;
            case 3:
                KbConsumptionRecordActivityActivity kbConsumptionRecordActivityActivity = (KbConsumptionRecordActivityActivity) this.target;
                List records = (List) value;
                Intrinsics.checkNotNullParameter(kbConsumptionRecordActivityActivity, "this$0");
                // Only a non-empty list changes the screen: success status, then models if the
                // adapter exists. Unlike case 2, a null or empty list returns without showing an
                // empty state.
                if (records != null && !records.isEmpty()) {
                    emptyFlag = 0;
                }
                if (emptyFlag == 0) {
                    kbConsumptionRecordActivityActivity.getBinding().statusView.showSuccess();
                    BindingAdapter recordAdapter = kbConsumptionRecordActivityActivity.getAdapter();
                    if (recordAdapter != null) {
                        recordAdapter.setModels(records);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                List messages = (List) value;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
                RecyclerView msgRecyclerView = messageCenterActivity.getBinding().rvMsg;
                Intrinsics.checkNotNullExpressionValue(msgRecyclerView, "binding.rvMsg");
                // Models are set as given, null included, with no empty-state handling.
                RecyclerUtilsKt.getBindingAdapter(msgRecyclerView).setModels(messages);
                return;
            case 5:
                NewVipRechargeActivity newVipRechargeActivity = (NewVipRechargeActivity) this.target;
                VipGoodsListBean vipGoodsListBean = (VipGoodsListBean) value;
                Intrinsics.checkNotNullParameter(newVipRechargeActivity, "this$0");
                // The list bean is stored on the activity before the adapter is filled; the models
                // read back from the adapter are then scanned to pick the item to check.
                newVipRechargeActivity.setGoodsList(vipGoodsListBean);
                RecyclerView goodsRecyclerView = newVipRechargeActivity.getBinding().rvVipGoods;
                Intrinsics.checkNotNullExpressionValue(goodsRecyclerView, "binding.rvVipGoods");
                final BindingAdapter goodsAdapter = RecyclerUtilsKt.getBindingAdapter(goodsRecyclerView);
                goodsAdapter.setModels(vipGoodsListBean.getItems());
                RecyclerView modelsRecyclerView = newVipRechargeActivity.getBinding().rvVipGoods;
                Intrinsics.checkNotNullExpressionValue(modelsRecyclerView, "binding.rvVipGoods");
                Iterable models = RecyclerUtilsKt.getBindingAdapter(modelsRecyclerView).getModels();
                // Checked goods: the preset product id, else the first with an origin product, else the first default-selected one.
                newVipRechargeActivity.setLastCheckedIndex(-1);
                if (models != null) {
                    int originIndex = -1;
                    int defaultSelectIndex = -1;
                    int index = 0;
                    // The loop continues after an origin or default-selected item is found, so a
                    // later preset id still wins. Items that are not VipGoodsBean still advance
                    // the index. lastCheckedIndex is reset first, so with no match it stays
                    // -1. Example: [A default, B origin, C preset] gives 2, and without
                    // C it gives 1.
                    for (Object item : models) {
                        int nextIndex = index + 1;
                        // index is only negative after int overflow; Kotlin's helper then throws
                        // instead of continuing with a bad index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (item instanceof VipGoodsBean) {
                            VipGoodsBean goods = (VipGoodsBean) item;
                            // A preset id of length 0 turns the preset match off, leaving the
                            // origin and default-select flags to decide.
                            if (newVipRechargeActivity.defaultCheckedProductId.length() > 0
                                    && Intrinsics.areEqual(goods.getProductId(), newVipRechargeActivity.defaultCheckedProductId)) {
                                newVipRechargeActivity.setLastCheckedIndex(index);
                                break;
                            }
                            if (goods.getOriginProduct() != null && originIndex == -1) {
                                originIndex = index;
                            }
                            if (goods.getDefaultSelect() && defaultSelectIndex == -1) {
                                defaultSelectIndex = index;
                            }
                            // lastCheckedIndex is rewritten after each goods item, so the value
                            // left when the loop ends or breaks is the one used below.
                            if (originIndex >= 0) {
                                newVipRechargeActivity.setLastCheckedIndex(originIndex);
                            } else if (defaultSelectIndex >= 0) {
                                newVipRechargeActivity.setLastCheckedIndex(defaultSelectIndex);
                            }
                        }
                        index = nextIndex;
                    }
                }
                // With a chosen index, the list scrolls only when it is above 3, so indexes 0 to 3
                // are checked in place. Without one, a saved scroll position inside the goods
                // range is scrolled to and checked, else item 0. Example: 5 items and scroll
                // position 7 fall back to 0.
                int checkedIndex = newVipRechargeActivity.getLastCheckedIndex();
                if (checkedIndex >= 0) {
                    if (checkedIndex > 3) {
                        newVipRechargeActivity.getBinding().rvVipGoods.scrollToPosition(newVipRechargeActivity.getLastCheckedIndex());
                    }
                    goodsAdapter.setChecked(newVipRechargeActivity.getLastCheckedIndex(), true);
                } else {
                    int scrollPosition = newVipRechargeActivity.getScrollPosition();
                    // The bound uses the bean's item count, the same list that was set as models.
                    if (scrollPosition >= 0 && scrollPosition < vipGoodsListBean.getItems().size()) {
                        newVipRechargeActivity.getBinding().rvVipGoods.scrollToPosition(newVipRechargeActivity.getScrollPosition());
                        goodsAdapter.setChecked(newVipRechargeActivity.getScrollPosition(), true);
                    } else {
                        newVipRechargeActivity.getBinding().rvVipGoods.scrollToPosition(0);
                        goodsAdapter.setChecked(0, true);
                    }
                }
                // The countdown starts only after the checked item is set, and only when the
                // activity reports an active one.
                if (newVipRechargeActivity.hasActiveCountdown()) {
                    newVipRechargeActivity.countDownTimerStart();
                }
                return;
            case 6:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = (VideoCollectionDetailsActivity) this.target;
                Boolean showDialog = (Boolean) value;
                int initialIndex = VideoCollectionDetailsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(videoCollectionDetailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(showDialog, "it");
                // A null Boolean is rejected before unboxing. True opens an AddFavDialog on this
                // activity; false shows the follow tip with true.
                if (showDialog.booleanValue()) {
                    new AddFavDialog(videoCollectionDetailsActivity).show();
                    return;
                } else {
                    FollowActionUtil.showFollowTip(true);
                    return;
                }
            case 7:
                // Behavior task results are handled entirely by
                // ShortVideoActivity2.observeBehaviorTaskResult.
                ShortVideoActivity2.observeBehaviorTaskResult((ShortVideoActivity2) this.target, (BehaviorTaskResultData) value);
                return;
            case 9:
                DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
                Boolean closed = (Boolean) value;
                int defaultValue = DailySignInDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailySignInDialog, "this$0");
                // The inverse of MultiTargetObserver case 8: a null value changes nothing,
                // remindLoading gets the negated Boolean, and only true shows a fixed toast and
                // reloads the sign-in bean.
                if (closed != null) {
                    boolean booleanValue = closed.booleanValue();
                    dailySignInDialog.getViewModel().getRemindLoading().setValue(Boolean.valueOf(!booleanValue));
                    if (booleanValue) {
                        CommExtKt.showToast("签到提醒已关闭", null, null, 7);
                        dailySignInDialog.getViewModel().loadSignInBean();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                String followResult = (String) value;
                FollowVO followVO = recommendVideoBean.getFollowVO();
                // Sets the follow control's enable flag to true; a missing FollowVO or enable flag
                // leaves it unchanged.
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                        return;
                    }
                    return;
                }
                return;
            // Reached for caseId 8, 11 and any other unlisted value.
            default:
                MineLikeItFragment mineLikeItFragment = (MineLikeItFragment) this.target;
                Pair likePair = (Pair) value;
                Intrinsics.checkNotNullParameter(mineLikeItFragment, "this$0");
                // As in MultiTargetObserver's default branch, a true first value passes both
                // Booleans to finish; a false one finishes the refresh and also clears the
                // fragment's refreshing state. A null first value throws on unboxing.
                if (((Boolean) likePair.getFirst()).booleanValue()) {
                    mineLikeItFragment.getBinding().refreshLayout.finish((Boolean) likePair.getFirst(), (Boolean) likePair.getSecond());
                    return;
                } else {
                    mineLikeItFragment.getBinding().refreshLayout.finishRefresh(true);
                    mineLikeItFragment.setRefreshing(false);
                    return;
                }
        }
    }
}

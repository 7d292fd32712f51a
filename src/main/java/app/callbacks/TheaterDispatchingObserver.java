/*
 * Second multi-purpose LiveData observer, dispatching on a kind number in the same way as the
 * other dispatching observer. Kind 0 switches the theater fragment to a tab named in a page-jump
 * pair. Other kinds update the VIP price title, finish an AI video refresh, broadcast a follow
 * event, show an empty income list, or run an update callback. The target and payload are cast per
 * kind, so a mismatch throws ClassCastException.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.RecommendVipBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.theatertab.model.TheaterTabBean;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.event.FollowChangeEvent;

public final class TheaterDispatchingObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public TheaterDispatchingObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0 payload is Pair(page type, tab key); pairs for any page other than the
            // theater tab are ignored.
            case 0:
                TheaterFragment theaterFragment = (TheaterFragment) this.target;
                Pair pair = (Pair) obj;
                int i = TheaterFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
                String str = (String) pair.component1();
                String str2 = (String) pair.component2();
                if (kotlin.jvm.internal.Intrinsics.areEqual(str, MainActivity.MainTab.PAGE_THEATER.getType())) {
                    Integer num = null;
                    // A blank key becomes null and later selects the first tab (index 0).
                    if (kotlin.text.StringsKt.isBlank(str2)) {
                        str2 = null;
                    }
                    List<TheaterTabBean> list = theaterFragment.tabs;
                    // If the tab list is null or empty, no tab switch is attempted.
                    if (list == null || list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        int index;
                        if (str2 != null && !kotlin.text.StringsKt.isBlank(str2)) {
                            // The key is first compared, ignoring case, with each tab's showType.
                            // For example, with showTypes [rec, rank], the key RANK selects index
                            // 1.
                            Iterator<TheaterTabBean> it = list.iterator();
                            int i2 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i2 = -1;
                                    break;
                                }
                                if (kotlin.text.StringsKt.equals(it.next().getShowType(), str2, true)) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            if (i2 != -1) {
                                num = i2;
                            }
                            if (num != null) {
                                index = num.intValue();
                            } else {
                                // no tab matched by type, so match by tab id instead
                                index = -1;
                                int position = 0;
                                // With ids [10, 20], the key 20 selects index 1. A key matching
                                // neither showType nor id leaves index at -1, and the pager is not
                                // moved.
                                for (TheaterTabBean theaterTabBean : list) {
                                    if (kotlin.text.StringsKt.equals(String.valueOf(theaterTabBean.getId()), str2, true)) {
                                        index = position;
                                        break;
                                    }
                                    position++;
                                }
                            }
                        } else {
                            index = 0;
                        }
                        if (index != -1) {
                            theaterFragment.getBinding().viewPager.setCurrentItem(index, false);
                        }
                    }
                }
                return;
            case 1:
                // Kind 1 sets the page title to the VIP item's price, or to an empty string when
                // the item or its price is null.
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                RecommendVipBean recommendVipBean = (RecommendVipBean) obj;
                int i2 = ShortVideoActivity2.initialPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                VipGoodsBean item = recommendVipBean.getItem();
                String price = item != null ? item.getPrice() : null;
                if (price == null) {
                    price = "";
                }
                shortVideoActivity2.setPageTitle(price);
                return;
            case 2:
                // Kind 2: Pair(success, second flag). Success finishes through finish(true,
                // second); otherwise only the refresh is finished.
                AiVideoFragment aiVideoFragment = (AiVideoFragment) this.target;
                Pair pair2 = (Pair) obj;
                int i3 = AiVideoFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aiVideoFragment, "this$0");
                if (((Boolean) pair2.getFirst()).booleanValue()) {
                    aiVideoFragment.getBinding().refreshLayout.finish(true, (Boolean) pair2.getSecond());
                } else {
                    aiVideoFragment.getBinding().refreshLayout.finishRefresh(true);
                }
                return;
            case 3:
                // Kind 3 ignores the emitted string and posts a followed-state change for the
                // video's parent id, tagged with source 5. It then shows the follow tip.
                RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                String str3 = (String) obj;
                int i4 = HotVideoListFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recommendVideoBean, "$this_apply");
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean.getParent_id(), true);
                followChangeEvent.source = 5;
                eventBus.post(followChangeEvent);
                FollowActionUtil.showFollowTip(true);
                return;
            case 4:
                // Kind 4 shows the empty-records state for any emitted value.
                MineIncomeMoneyFragment mineIncomeMoneyFragment = (MineIncomeMoneyFragment) this.target;
                int i5 = MineIncomeMoneyFragment.PAGE_START;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineIncomeMoneyFragment, "this$0");
                mineIncomeMoneyFragment.getBinding().statusView.showEmpty("暂无记录");
                return;
            default:
                // Default kind ignores the Boolean and simply runs the update callback.
                Function0 function0 = (Function0) this.target;
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$update");
                function0.invoke();
                return;
        }
    }
}

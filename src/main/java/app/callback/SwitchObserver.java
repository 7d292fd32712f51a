/*
 * Routes an observed value by the type field, from 0 to 4, with every other value taking the
 * default branch. Type 0 ends a square refresh and passes on a Boolean, type 1 fills the search
 * rank list, and type 2 shows a new-user coin dialog built from a pair. Types 3 and 4 update the
 * refresh layouts of the history and collection lists, and the default posts a follow event for a
 * recommended video. Each branch casts both the target and the value, so they must have the types
 * that branch expects, or a ClassCastException is thrown.
 */
package app.callback;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.CoinNewUserSucceedBean;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.databinding.FragmentSearchHomeBinding;
import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.ui.dialog.CoinNewUserSucceedDialog;
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import bus.EventBus;

import event.FollowChangeEvent;

import com.drake.brv.utils.RecyclerUtilsKt;

public final class SwitchObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                SquareFragment squareFragment = (SquareFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                ((FragmentSquareBinding) squareFragment.getBinding()).refreshLayout.o(true);
                if (bool != null) {
                    ((FragmentSquareBinding) squareFragment.getBinding()).refreshLayout.x(bool.booleanValue());
                    return;
                }
                return;
            case 1:
                SearchHomeFragment searchHomeFragment = (SearchHomeFragment) this.target;
                // The value must be a non-null List, because its size is read after setItems.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(searchHomeFragment, "this$0");
                DirectionPreferenceRecyclerView directionPreferenceRecyclerView = ((FragmentSearchHomeBinding) searchHomeFragment.getBinding()).rvRankList;
                Intrinsics.checkNotNullExpressionValue(directionPreferenceRecyclerView, "binding.rvRankList");
                RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView).setItems(list);
                ((FragmentSearchHomeBinding) searchHomeFragment.getBinding()).rvRankList.setItemViewCacheSize(list.size());
                return;
            case 2:
                TodayTaskDialog todayTaskDialog = (TodayTaskDialog) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(todayTaskDialog, "this$0");
                BaseBundle arguments;
                // The bean receives the pair's first element as an int, then the dialog's
                // "key_from_page_id" argument (null when the dialog has no arguments), then the
                // pair's second element as a boolean.
                BaseDialogFragment coinNewUserSucceedDialog = new CoinNewUserSucceedDialog(new CoinNewUserSucceedBean(((Number) pair.getFirst()).intValue(), (arguments = todayTaskDialog.getArguments()) != null ? arguments.getString("key_from_page_id") : null, ((Boolean) pair.getSecond()).booleanValue()));
                FragmentManager childFragmentManager = todayTaskDialog.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // Showing it through the child fragment manager ties the new dialog to this one,
                // under the tag "new_user_coin_collection_success".
                coinNewUserSucceedDialog.show(childFragmentManager, "new_user_coin_collection_success");
                return;
            case 3:
                HomeVideoHistoryFragment homeVideoHistoryFragment = (HomeVideoHistoryFragment) this.target;
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(homeVideoHistoryFragment, "this$0");
                // The first element is unboxed, so it must be non-null; the second is passed on as
                // a Boolean object and may be null.
                if (((Boolean) pair2.getFirst()).booleanValue()) {
                    ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).refreshLayout.z(false);
                    ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).refreshLayout.F(true, (Boolean) pair2.getSecond());
                    return;
                }
                ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).refreshLayout.o(true);
                return;
            case 4:
                MineCollectBookFragment mineCollectBookFragment = (MineCollectBookFragment) this.target;
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(mineCollectBookFragment, "this$0");
                if (((Boolean) pair3.getFirst()).booleanValue()) {
                    ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).refreshLayout.F(true, (Boolean) pair3.getSecond());
                    return;
                } else {
                    ((FragmentMineCollectBookBinding) mineCollectBookFragment.getBinding()).refreshLayout.o(true);
                    // Only this false path clears isLoadingMore; after the F(true, ...) path the
                    // flag keeps its current value.
                    mineCollectBookFragment.isLoadingMore = false;
                    return;
                }
            default:
                RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(recommendVideoBean, "$this_apply");
                EventBus eventBus = EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean.getParent_id(), true);
                // The type is set to 3 before posting, so every subscriber sees it on the event
                // built from the bean's parent id.
                followChangeEvent.type = 3;
                eventBus.post(followChangeEvent);
                FollowActionUtil.showFollowTip(true);
                return;
        }
    }
}

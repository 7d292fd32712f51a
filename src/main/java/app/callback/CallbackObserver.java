/*
 * Routes each LiveData emission to one of nine handlers, chosen by type, and casts target to the
 * screen, dialog or result object that handler expects. The handlers append or replace list
 * models, swap between the empty and list views, finish refresh or load-more, set dialog text and
 * toggle a delete mode. Several of them ignore the value and treat the emission itself as the
 * signal. A type that does not match the target's class fails with ClassCastException on the first
 * emission.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.TodayTaskResult;
import com.jz.jzdj.data.response.TodayTaskWatchAdResult;
import com.jz.jzdj.databinding.ActivityAllRankListBinding;
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding;
import com.jz.jzdj.databinding.DialogScoreBinding;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentSearchResultBookBinding;
import com.jz.jzdj.databinding.FragmentSquareBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.search.view.SearchResultBookFragment;
import com.jz.jzdj.theatertab.view.AllRankListActivity;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.lib.common.ext.CommExtKt;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import util.ViewUtils;

public final class CallbackObserver implements Observer {
    /**
     * Values 0 to 7 pick their own handler; any other value goes to onChanged$8.
     */
    public final int type;
    public final Object target;

    public CallbackObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private final void onChanged$0(Object value) {
        SquareFragment this$0 = (SquareFragment) this.target;
        List fullList = (List) value;
        int i = SquareFragment.pageIndex;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DirectionPreferenceRecyclerView rv = ((FragmentSquareBinding) this$0.getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rv);
        // addModels appends to the current models instead of replacing them, so each emission adds
        // a page below the rows already shown.
        adapter.addModels(fullList);
    }

    private final void onChanged$1(Object value) {
        SearchResultBookFragment this$0 = (SearchResultBookFragment) this.target;
        List list = (List) value;
        int i = SearchResultBookFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerView rvBook = ((FragmentSearchResultBookBinding) this$0.getBinding()).rvBook;
        Intrinsics.checkNotNullExpressionValue(rvBook, "binding.rvBook");
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rvBook);
        // Models are set before the visibility swap. A null list throws at isEmpty, while an empty
        // list shows the empty view and hides the list.
        adapter.setModels(list);
        if (list.isEmpty()) {
            ViewUtils.show(((FragmentSearchResultBookBinding) this$0.getBinding()).emptyView);
            ViewUtils.hide(((FragmentSearchResultBookBinding) this$0.getBinding()).rvBook);
        } else {
            ViewUtils.hide(((FragmentSearchResultBookBinding) this$0.getBinding()).emptyView);
            ViewUtils.show(((FragmentSearchResultBookBinding) this$0.getBinding()).rvBook);
        }
    }

    private final void onChanged$2(Object value) {
        AllRankListActivity this$0 = (AllRankListActivity) this.target;
        Boolean changed = (Boolean) value;
        int i = AllRankListActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivityAllRankListBinding) this$0.getBinding()).tabIndicator.getNavigator().a();
    }

    private final void onChanged$3(Object value) {
        TheaterSubListNormal3cFragment this$0 = (TheaterSubListNormal3cFragment) this.target;
        List fullList = (List) value;
        int i = TheaterSubListNormal3cFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) this$0.getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        // The order is scroll to top, then notify the fragment, then replace the models, so the
        // fragment's top-of-list handling runs before the new data is shown.
        CommExtKt.scrollToPosition(rv, 0, 0);
        this$0.onScrolledToTop();
        DirectionPreferenceRecyclerView rv2 = ((FragmentTheaterSublistBinding) this$0.getBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        RecyclerUtilsKt.getBindingAdapter(rv2).setModels(fullList);
    }

    private final void onChanged$4(Object value) {
        NewKBRechargeActivity  this$0 = (NewKBRechargeActivity ) this.target;
        int i = NewKBRechargeActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The emitted value is ignored; any emission clears pendingResult.
        this$0.pendingResult = null;
    }

    private final void onChanged$5(Object value) {
        RechargeKbRecordActivity  this$0 = (RechargeKbRecordActivity ) this.target;
        Pair args = (Pair) value;
        int i = RechargeKbRecordActivity.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When the first element is true, both flags go to finish. Otherwise the load-more is
        // ended as a success and isLoading is reset so a later load can start.
        if (((Boolean) args.getFirst()).booleanValue()) {
            ((ActivityRechargeKbRecordBinding) this$0.getBinding()).refreshLayout.finish((Boolean) args.getFirst(), (Boolean) args.getSecond());
        } else {
            ((ActivityRechargeKbRecordBinding) this$0.getBinding()).refreshLayout.finishLoadMore(true);
            this$0.isLoading = false;
        }
    }

    private final void onChanged$6(Object value) {
        ScoreDialogFragment this$0 = (ScoreDialogFragment) this.target;
        String it = (String) value;
        int i = ScoreDialogFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DialogScoreBinding dialogScoreBinding = this$0.binding;
        // binding is a lateinit property, so an emission before the dialog's view is bound throws
        // UninitializedPropertyAccessException.
        if (dialogScoreBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogScoreBinding.tvContent.setText(it);
    }

    private final void onChanged$7(Object value) {
        // The target here is a TodayTaskResult, not a screen; both it and the value are handed to
        // TodayTaskDialog.
        TodayTaskDialog.onWatchAdResult((TodayTaskResult) this.target, (TodayTaskWatchAdResult) value);
    }

    private final void onChanged$8(Object value) {
        MineCollectTheaterFragment this$0 = (MineCollectTheaterFragment) this.target;
        Boolean deleteMode = (Boolean) value;
        int i = MineCollectTheaterFragment.initGuard;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View showDelete = ((FragmentMineCollectTheaterBinding) this$0.getBinding()).deleteLayout;
        Intrinsics.checkNotNullExpressionValue(deleteMode, "it");
        // 0 is VISIBLE and 8 is GONE, so the delete bar follows the emitted mode.
        showDelete.setVisibility(deleteMode.booleanValue() ? 0 : 8);
        RecyclerView rvCollectList = ((FragmentMineCollectTheaterBinding) this$0.getBinding()).rvCollectList;
        Intrinsics.checkNotNullExpressionValue(rvCollectList, "binding.rvCollectList");
        BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rvCollectList);
        // The adapter is toggled only when its mode differs, so a repeated value does not flip it
        // back. Example: with true while the mode is off it toggles once, and a second true
        // changes nothing.
        if (deleteMode.booleanValue() != adapter.getToggleMode()) {
            adapter.toggle();
        }
        RecyclerView rvCollectList2 = ((FragmentMineCollectTheaterBinding) this$0.getBinding()).rvCollectList;
        Intrinsics.checkNotNullExpressionValue(rvCollectList2, "binding.rvCollectList");
        BindingAdapter adapter2 = RecyclerUtilsKt.getBindingAdapter(rvCollectList2);
        // Outside toggle mode all checks are cleared and the select-all label goes back to its
        // default text.
        if (!adapter2.getToggleMode()) {
            adapter2.checkedAll(false);
            ((FragmentMineCollectTheaterBinding) this$0.getBinding()).tvSelectAll.setText("\u5168\u9009");
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                onChanged$0(value);
                break;
            case 1:
                onChanged$1(value);
                break;
            case 2:
                onChanged$2(value);
                break;
            case 3:
                onChanged$3(value);
                break;
            case 4:
                onChanged$4(value);
                break;
            case 5:
                onChanged$5(value);
                break;
            case 6:
                onChanged$6(value);
                break;
            case 7:
                onChanged$7(value);
                break;
            default:
                onChanged$8(value);
                break;
        }
    }
}

/*
 * One click-listener class serves three unrelated hosts, chosen by the int given to the
 * constructor. A value of 0 rotates the hot-word list on SearchResultTheaterFragment. A value of 1
 * opens the privacy-policy web page from AboutUsActivity. Any other value dismisses a
 * ScoreDialogFragment. The Object argument is cast to the host that the chosen branch expects, so
 * a mismatched pair throws ClassCastException when clicked.
 */
package com.jz.jzdj.search.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.ui.activity.AboutUsActivity;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.router.RouterJump;

import app.log2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.log.PageSourceTracker;
import com.drake.brv.utils.RecyclerUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int $parent;
    /**
     * The host object, cast to a different type in each branch.
     */
    public final Object $tagLabel;

    @Override
    public final void onClick(View v) {
        int firstIndex = 0;
        switch (this.$parent) {
            case 0:
                SearchResultTheaterFragment searchResultTheaterFragment = (SearchResultTheaterFragment) this.$tagLabel;
                int theaterDefault = SearchResultTheaterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(searchResultTheaterFragment, "this$0");
                // A null value means the hot-word list has not been loaded yet, and then the click
                // does nothing.
                List<SearchHotWordVM> value = searchResultTheaterFragment.getHotWordsViewModel().getHotSearchWords().getValue();
                if (value != null) {
                    RecyclerView recyclerView = searchResultTheaterFragment.getBinding().rvHotWords;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHotWords");
                    BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                    RecyclerView recyclerView2 = searchResultTheaterFragment.getBinding().rvHotWords;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvHotWords");
                    // Finds where the adapter's last shown model sits in the full list. Example:
                    // with 10 words and the adapter ending on the word at index 3, indexOf is 3.
                    // If that model is not in the list, indexOf is -1.
                    int indexOf = value.indexOf(adapter.getModel(RecyclerUtilsKt.getBindingAdapter(recyclerView2).getItemCount() - 1));
                    // Rotation happens only when words remain after the last shown one. If the
                    // last shown word is the final one, nothing happens. An indexOf of -1 passes
                    // this check and rebuilds the list in its original order.
                    if (indexOf < value.size() - 1) {
                        PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
                        EventTracker.report("page_search_change_click", PageSourceTracker.INSTANCE.getPageSource(""), ActionType.EVENT_TYPE_CLICK, ChangeWordReportKt.getChangeWordReport());
                        ArrayList arrayList = new ArrayList();
                        // With 10 words and indexOf 3, the new list is items 4 to 9 followed by
                        // items 0 to 3. The next batch therefore starts right after the last shown
                        // word, and the earlier words wrap to the end.
                        arrayList.addAll(value.subList(indexOf + 1, value.size()));
                        arrayList.addAll(value.subList(firstIndex, indexOf + 1));
                        searchResultTheaterFragment.getHotWordsViewModel().getHotSearchWords().setValue(arrayList);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.$tagLabel;
                Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
                // The activity is only null-checked. The application context starts the web route
                // with the privacy-policy URL, the given title text, Boolean.FALSE and the
                // about_us source tag.
                RouterJump.INSTANCE.toWeb(AppUtilsKt.getAppContext(), ConstantChange.INSTANCE.getURL_PRIVACY_POLICY(), Boolean.FALSE, "隐私政策", "about_us");
                return;
            default:
                ScoreDialogFragment scoreDialogFragment = (ScoreDialogFragment) this.$tagLabel;
                int defaultLevel = ScoreDialogFragment.DEFAULT_LEVEL;
                Intrinsics.checkNotNullParameter(scoreDialogFragment, "this$0");
                // Closes the dialog and does nothing else.
                scoreDialogFragment.dismiss();
                return;
        }
    }

    public SearchResultClickListener(int type, Object obj) {
        this.$parent = type;
        this.$tagLabel = obj;
    }
}

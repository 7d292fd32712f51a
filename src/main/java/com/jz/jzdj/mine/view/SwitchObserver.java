/*
 * Routes one androidx Observer change notification to the screen held in target, with type
 * choosing how the new value is applied. Each case casts target, and usually the emitted value, to
 * the class that case expects, so a type code paired with the wrong target throws
 * ClassCastException when the first value arrives. Codes outside 0 to 6 treat target as a
 * no-argument Kotlin function and invoke it, ignoring the value.
 */
package com.jz.jzdj.mine.view;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.RemindTab;
import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBinding;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.search.view.SimpleSearchForecastFragment;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVideoDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment;
import com.lib.base_module.baseUI.BaseViewModelFragment;

import com.drake.brv.utils.RecyclerUtilsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Observer shared by several screens; {@code type} selects which handler runs for {@code target}.
 */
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
            case 0: {
                // The emitted value is ignored; the change only signals that saving has finished.
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                editProfileActivity.onSaveDone();
                return;
            }
            case 1: {
                BaseViewModelFragment fragment = (SimpleSearchForecastFragment) this.target;
                List list = (List) obj;
                // The emitted word list replaces the models of the forecast RecyclerView's
                // adapter.
                RecyclerView recyclerView = ((FragmentSimpleSearchForecastBinding) fragment.getBinding()).rvForecastWords;
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(list);
                return;
            }
            case 2: {
                BaseViewModelFragment fragment = (TheaterFragment) this.target;
                ((TheaterViewModel) fragment.getViewModel()).loadTabAndPageData();
                return;
            }
            case 3:
                ShortVideoActivity2.onVipGoods((ShortVideoActivity2) this.target, (VipGoodsListBean) obj);
                return;
            case 4: {
                NewVideoDialog dialog = (NewVideoDialog) this.target;
                Collection theaterList = (List) obj;
                // Both lists are cleared and rebuilt so that repeated emissions do not pile up
                // entries. For example, 3 section tabs, 5 theaters and 2 emitted items give 4
                // tabs, the last a RemindTab, and 7 items; an empty emission gives 3 tabs, 5 items
                // and no RemindTab.
                dialog.getTabs().clear();
                dialog.getItems().clear();
                dialog.getTabs().addAll(dialog.getSectionTabs());
                dialog.getItems().addAll(dialog.getTheater().getTheaters());
                if (!theaterList.isEmpty()) {
                    dialog.getTabs().add(new RemindTab());
                    dialog.getItems().addAll(theaterList);
                }
                BindingAdapter tabAdapter = dialog.tabAdapter;
                tabAdapter.setModels(dialog.getTabs());
                BindingAdapter chapterAdapter = dialog.chapterAdapter;
                chapterAdapter.setModels(dialog.getItems());
                return;
            }
            case 5: {
                AiVideoFragment fragment = (AiVideoFragment) this.target;
                Pair pair = (Pair) obj;
                // The pending position is reset to -1 and the fragment is marked loaded before the
                // refresh layout is finished.
                fragment.setPendingPosition(-1);
                fragment.setHasLoaded(true);
                // A true first element ends the refresh, passing the second element through as
                // finish's second argument; false ends a load-more instead.
                if ((Boolean) pair.getFirst()) {
                    fragment.getBinding().refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    fragment.getBinding().refreshLayout.finishLoadMore(true);
                }
                return;
            }
            case 6:
                MineIncomeMoneyFragment.Companion.showWithdrawFailDialog((MineIncomeMoneyFragment) this.target, (List) obj);
                return;
            default: {
                Function0 update = (Function0) this.target;
                update.invoke();
                return;
            }
        }
    }
}

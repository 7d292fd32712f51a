/*
 * Applies data-binding and UI refresh updates for many pages, picking one branch per LiveData
 * emission by the kind integer given at construction. target is the page or view binding to update
 * and the emitted value is cast per branch, so kind, target type and value type must agree. Kinds
 * 4, 8, 12 and 3 pass their value to static handlers on the page classes, while the other branches
 * update views directly. Kinds 0 to 12 each have a branch; any other kind passes a Boolean to
 * onRequestEmpty on a BaseViewModelActivity target.
 */
package app.observers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.MePageBannerBean;
import com.jz.jzdj.data.response.MePageBannerItemBean;
import com.jz.jzdj.data.response.SimpleTheaterListBean;
import com.jz.jzdj.data.response.member.MemberActivitiesBean;
import com.jz.jzdj.data.vm.MeFragmentBannerVM;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.findtab.view.FindRankingFragment;
import com.jz.jzdj.search.view.SearchActivity;
import com.jz.jzdj.setting.interest.MineInterestSettingActivity;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.theatertab.widget.DisallowInterceptHorizontalRecyclerView;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectBookFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.lib.base_module.baseUI.BaseViewModelActivity;

import app.signin.model.SignInDetailVM;
import findrank.FindRankPrimaryTabVM;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.RecyclerViewUtilsKt;
import app.log2.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * ViewUpdateObserver 用于执行各类视图更新操作，针对不同页面进行数据绑定和 UI 刷新。
 * kind 决定分发到哪个页面的处理逻辑，target 为对应的页面或绑定对象。
 */
public final class ViewUpdateObserver implements Observer {
    /**
     * Selects the branch in onChanged and stays fixed for the observer's lifetime.
     */
    public final int kind;
    /**
     * Activity, fragment, dialog or view binding that the chosen branch casts and updates.
     */
    public final Object target;

    public ViewUpdateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each branch returns right after its update, so at most one branch runs per emission.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (1 == i) {
            String value = (String) obj;
            SearchActivity activity = (SearchActivity) this.target;
            // Kind 1: writes only when the value differs from the field text, which skips a
            // setText when the two already match.
            if (!Objects.equals(value, String.valueOf(activity.getBinding().etSearch.getText()))) {
                // The activity's ignored text is set before the field changes; afterwards the
                // cursor is placed after the last character.
                activity.setIgnoredText(value);
                activity.getBinding().etSearch.setText(value);
                activity.getBinding().etSearch.setSelection(activity.getBinding().etSearch.length());
            }
            return;
        } else if (2 == i) {
            Boolean it = (Boolean) obj;
            MineInterestSettingActivity activity = (MineInterestSettingActivity) this.target;
            TextView textView = activity.getBinding().confirmText;
            // Kind 2: the confirm text is enabled exactly when the value is true.
            textView.setEnabled(it.booleanValue());
            return;
        } else if (4 == i) {
            // Kind 4: hands the list to the fragment's static handler.
            TheaterSubListStaggered2cFragment.onListChanged((TheaterSubListStaggered2cFragment) this.target, (List) obj);
            return;
        } else if (5 == i) {
            Boolean it2 = (Boolean) obj;
            ActivityDebugBinding binding = (ActivityDebugBinding) this.target;
            // Kind 5: the two switch views are set opposite each other, so exactly one is selected
            // for any non-null value.
            binding.switchOff.setSelected(!it2.booleanValue());
            binding.switchOn.setSelected(it2.booleanValue());
            return;
        } else if (7 == i) {
            SimpleTheaterListBean simpleTheaterListBean = (SimpleTheaterListBean) obj;
            SimpleActivity activity = (SimpleActivity) this.target;
            RecyclerView recyclerView = activity.getBinding().rvSimpleTheater;
            BindingAdapter bindingAdapter = RecyclerViewUtilsKt.getBindingAdapter(recyclerView);
            // Kind 7: appends only the bean's inner list; nothing happens when the adapter lookup
            // yields null.
            if (bindingAdapter != null) {
                bindingAdapter.addModels(simpleTheaterListBean.getList());
            }
            return;
        } else if (8 == i) {
            MemberActivitiesBean memberActivitiesBean = (MemberActivitiesBean) obj;
            // Kind 8: hands the member activities to the activity's static handler.
            ShortVideoActivity2.onMemberActivitiesChanged((ShortVideoActivity2) this.target, memberActivitiesBean);
            return;
        } else if (9 == i) {
            Pair pair = (Pair) obj;
            NewUserSignInDialog dialog = (NewUserSignInDialog) this.target;
            // Kind 9: reloads only when the pair exists and its first element is true; the second
            // element is then passed as the sign-in detail with the tag "signInDataLiveData".
            if (true == (pair != null && ((Boolean) pair.getFirst()).booleanValue())) {
                Object second = pair.getSecond();
                // Throws NullPointerException here if the second element is null, before the
                // reload is called.
                Objects.requireNonNull(second);
                NewUserSignInDialog.Companion.reloadSingInData(dialog, (SignInDetailVM) second, "signInDataLiveData");
            }
            return;
        } else if (10 == i) {
            Pair pair = (Pair) obj;
            CollectBookFragment fragment = (CollectBookFragment) this.target;
            // Kind 10: when the first flag is true, no-more-data is reset before finish receives
            // both flags; otherwise finishLoadMore(true) runs.
            if ((Boolean) pair.getFirst()) {
                fragment.getBinding().mine10preFlr.setNoMoreData(false);
                fragment.getBinding().mine10preFlr.finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
            } else {
                fragment.getBinding().mine10preFlr.finishLoadMore(true);
                // The loading flag is cleared only on this false branch.
                fragment.isLoading = false;
            }
            return;
        } else if (11 == i) {
            MePageBannerBean mePageBannerBean = (MePageBannerBean) obj;
            MeFragment fragment = (MeFragment) this.target;
            List<MePageBannerItemBean> list = mePageBannerBean == null ? null : mePageBannerBean.getList();
            // Kind 11: a null bean, a null list or an empty list hides the banner pager.
            if (true == (list == null || list.isEmpty())) {
                ViewUtils.hide(fragment.getBannerViewPager());
            } else {
                ViewUtils.show(fragment.getBannerViewPager());
                View bannerViewPager = fragment.getBannerViewPager();
                // Builds one banner view model per item, keeping id, image, jump links and title;
                // collectionSizeOrDefault presizes the list to the source size.
                ArrayList<MeFragmentBannerVM> banners = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (MePageBannerItemBean item : list) {
                    banners.add(new MeFragmentBannerVM(item.getId(), item.getImage(), item.getJump_links(),
                            item.getTitle()));
                }
                // Posted to run later on the view's thread instead of inline; the lambda captures
                // the finished banners list.
                bannerViewPager.post(() -> fragment.getBannerViewPager().refreshData(banners));
            }
            return;
        } else if (12 == i) {
            BehaviorTaskResultData behaviorTaskResultData = (BehaviorTaskResultData) obj;
            // Kind 12: hands the behaviour task result to the fragment's static handler.
            VideoFragment.onBehaviorTaskResult((VideoFragment) this.target, behaviorTaskResultData);
            return;
        } else if (0 != i) {
            if (3 != i) {
                if (6 != i) {
                    ((BaseViewModelActivity) this.target).onRequestEmpty((Boolean) obj);
                    return;
                }
                // Kind 6: acts only while the second pager page is current.
                Boolean it3 = (Boolean) obj;
                MineCollectActivity activity = (MineCollectActivity) this.target;
                if (activity.getBinding().pager.getCurrentItem() == 1) {
                    // True disables swiping, labels the right button "取消" and passes true to
                    // setVisible for the title; false restores "编辑".
                    activity.getBinding().pager.setUserInputEnabled(!it3.booleanValue());
                    activity.getBinding().toolbarRight.setText(it3.booleanValue() ? "取消" : "编辑");
                    activity.getBinding().toolbarTitle.setText("小说书架");
                    ViewUtils.setVisible(activity.getBinding().toolbarTitle, it3);
                    return;
                }
                return;
            }
            // Kind 3: hands the pair to the TheaterFragment handler.
            TheaterFragment.onPairChanged((TheaterFragment) this.target, (Pair) obj);
            return;
        } else {
            FindRankingFragment fragment = (FindRankingFragment) this.target;
            List list2 = (List) obj;
            // Kind 0: an empty tab list leaves the page unchanged.
            if (!list2.isEmpty()) {
                // The page callback is registered before the adapter is set, and both receive the
                // same tab list.
                fragment.getBinding().viewPager.registerOnPageChangeCallback(new FindRankingFragment.RankTabPageCallback(fragment, list2));
                fragment.getBinding().viewPager.setAdapter(new FindRankingFragment.RankTabPagerAdapter(fragment, list2));
                ArrayList<FindRankPrimaryTabVM> tabs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (AllRankListTabVM tab : (List<AllRankListTabVM>) list2) {
                    // Each tab is wrapped together with its own MutableLiveData, initialised to
                    // false.
                    tabs.add(new FindRankPrimaryTabVM(tab, new androidx.lifecycle.MutableLiveData<>(false)));
                }
                fragment.setTabItems(tabs);
                DisallowInterceptHorizontalRecyclerView disallowInterceptHorizontalRecyclerView = fragment.getBinding().rvPrimaryTabs;
                // The adapter receives the tab models as read back from the fragment after
                // setTabItems.
                RecyclerUtilsKt.getBindingAdapter(disallowInterceptHorizontalRecyclerView).setModels(fragment.getTabItems());
                // 找到默认选中的 tab，没有则选第一个
                Iterator it5 = list2.iterator();
                boolean z = false;
                int index = 0;
                // Linear search for the first default tab; index ends at its position, or -1 when
                // no tab is default.
                while (true) {
                    if (!it5.hasNext()) {
                        index = -1;
                        break;
                    } else if (((AllRankListTabVM) it5.next()).isDefault()) {
                        break;
                    } else {
                        index++;
                    }
                }
                Integer valueOf2 = index;
                if (true == (valueOf2.intValue() != -1)) {
                    z = true;
                }
                Integer num = z ? valueOf2 : null;
                // No default falls back to 0: for tabs [A, B(default), C] the index is 1, and with
                // no default it is 0.
                int intValue = num == null ? 0 : num.intValue();
                // ViewPager2 jumps to the tab without smooth scrolling; the primary tab row is
                // then updated to the same index.
                fragment.getBinding().viewPager.setCurrentItem(intValue, false);
                fragment.updatePrimaryTabSelection(intValue, false);
                return;
            }
            return;
        }
    }
}

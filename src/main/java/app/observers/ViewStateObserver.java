/*
 * Routes each LiveData emission to one of ten page-specific UI updates, chosen by the kind integer
 * given at construction. target holds the activity, fragment or dialog to update and is cast to
 * the type that kind expects, and the emitted value is cast the same way, so kind, target type and
 * value type must agree or the cast throws ClassCastException. Kinds 0 to 9 each have their own
 * branch; any other kind passes the value as a LoadStatusEntity to onRequestError on a
 * BaseViewModelActivity target. Each branch applies its update and returns, and no state is shared
 * between branches.
 */
package app.observers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.OperationConfigBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.findtab.view.FindRankingFragment;
import com.jz.jzdj.search.view.SearchActivity;
import com.jz.jzdj.setting.interest.MineInterestSettingActivity;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectBookFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.common.ext.CommExtKt;

import java.util.List;
import java.util.Objects;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.loading.model.LoadStatusEntity;
import app.log2.RecyclerViewUtilsKt;
import app.log2.ViewUtils;

/**
 * ViewStateObserver 负责处理视图状态的更新，按 kind 分发到不同页面的处理逻辑。
 */
public final class ViewStateObserver implements Observer {
    /**
     * Selects the branch in onChanged and stays fixed for the observer's lifetime.
     */
    public final int kind;
    /**
     * Page or dialog the update acts on; its required type depends on kind.
     */
    public final Object target;

    public ViewStateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The two casts in a branch happen before any view is touched, so a wrong pairing fails before
     * anything changes.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (1 == i) {
            String str = (String) obj;
            SearchActivity activity = (SearchActivity) this.target;
            // Kind 1: every emission hides the soft keyboard from the search field, whatever the
            // string is.
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.getBinding().etSearch);
            return;
        } else if (2 == i) {
            List list = (List) obj;
            MineInterestSettingActivity activity = (MineInterestSettingActivity) this.target;
            RecyclerView recyclerView = activity.getBinding().interestRecycler;
            // Kind 2: replaces all interest list models with the emitted list, then calls
            // ViewUtils.show on the confirm text.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(list);
            ViewUtils.show(activity.getBinding().confirmText);
            return;
        } else if (4 == i) {
            Boolean it = (Boolean) obj;
            MineCollectActivity activity = (MineCollectActivity) this.target;
            // Kind 4: acts only while the first pager page is current, and disables the right
            // toolbar view while the value is true.
            if (activity.getBinding().pager.getCurrentItem() == 0) {
                View view = activity.getBinding().toolbarRight;
                ViewUtils.setEnabled(view, !it.booleanValue());
                return;
            }
            return;
        } else if (5 == i) {
            OperationConfigBean operationConfigBean = (OperationConfigBean) obj;
            ShortVideoActivity2 activity = (ShortVideoActivity2) this.target;
            // Kind 5: a null config leaves the activity untouched; otherwise the config fields and
            // current theatre id are packed into the dialog's arguments.
            if (operationConfigBean != null) {
                String title = operationConfigBean.getTitle();
                String desc = operationConfigBean.getDesc();
                String picture = operationConfigBean.getPicture();
                String button_picture = operationConfigBean.getButton_picture();
                Integer user_group = operationConfigBean.getUser_group();
                // A missing user group and a missing theatre detail both fall back to 0.
                int intValue = user_group != null ? user_group.intValue() : 0;
                TheaterDetailBean currentTheaterDetail = activity.getTheaterDetail();
                int id = currentTheaterDetail == null ? 0 : currentTheaterDetail.getId();
                MemberExpireDialog memberExpireDialog = new MemberExpireDialog();
                Bundle bundle = new Bundle();
                bundle.putString("key_title", title);
                bundle.putString("key_tip", desc);
                bundle.putString("key_icon_url", picture);
                bundle.putString("key_btn_url", button_picture);
                bundle.putInt("key_user_group", intValue);
                bundle.putInt("key_theater_id", id);
                memberExpireDialog.setArguments(bundle);
                // Hands the configured dialog to the activity; nothing in this branch shows it.
                activity.setMemberExpireDialog(memberExpireDialog);
                return;
            }
            return;
        } else if (6 == i) {
            Boolean it2 = (Boolean) obj;
            NewUserSignInDialog dialog = (NewUserSignInDialog) this.target;
            // Kind 6: only TRUE acts, and FALSE or null is ignored. On TRUE a toast confirms the
            // reminder and the dialog's view model reloads the sign-in data.
            if (Objects.equals(it2, Boolean.TRUE)) {
                CommExtKt.showToast("签到提醒已开启", null, null, null);
                dialog.getViewModel().reloadSignInBean();
                return;
            }
            return;
        } else if (7 == i) {
            List list = (List) obj;
            CollectBookFragment fragment = (CollectBookFragment) this.target;
            // Kind 7: exposure is enabled on every emission, even when the list is null or empty,
            // which otherwise leaves the state layout and the list unchanged.
            fragment.setExposeEnabled(true);
            if (true != (list == null || list.isEmpty())) {
                fragment.getBinding().stateLayout.f();
                RecyclerView directionPreferenceRecyclerView = fragment.getBinding().rvCollectBook;
                RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView).setModels(list);
                return;
            }
            return;
        } else if (8 == i) {
            Boolean visible = (Boolean) obj;
            MeFragment fragment = (MeFragment) this.target;
            View view2 = fragment.getBinding().indicatorView;
            // Kind 8: 0 and 8 are View.VISIBLE and View.GONE, so false removes the indicator from
            // layout rather than only hiding it.
            view2.setVisibility(visible.booleanValue() ? 0 : 8);
            return;
        } else if (9 == i) {
            Boolean it3 = (Boolean) obj;
            VideoFragment fragment = (VideoFragment) this.target;
            VideoRecommendAdapter videoRecommendAdapter = fragment.getAdapter();
            // Kind 9: the visibility is read from the fragment's barrage LiveData, not from the
            // emitted value, with null treated as false; nothing happens when the adapter or its
            // view model is null.
            RecommendVideoListViewModel recommendVideoListViewModel = videoRecommendAdapter == null ? null : videoRecommendAdapter.getViewModel();
            if (recommendVideoListViewModel != null) {
                Boolean value = fragment.getViewModel().getBarrageVisible().getValue();
                recommendVideoListViewModel.updateBarrageVisibility(value == null ? Boolean.FALSE : value);
                return;
            }
            return;
        } else if (3 == i) {
            List list2 = (List) obj;
            TheaterSubListStaggered2cFragment fragment = (TheaterSubListStaggered2cFragment) this.target;
            DirectionPreferenceRecyclerView directionPreferenceRecyclerView2 = fragment.getBinding().rv;
            // Kind 3: appends the emitted page of models to the staggered list; when the adapter
            // lookup yields null the page is dropped.
            BindingAdapter bindingAdapter = RecyclerViewUtilsKt.getBindingAdapter(directionPreferenceRecyclerView2);
            if (bindingAdapter != null) {
                bindingAdapter.addModels(list2);
                return;
            }
            return;
        } else if (0 != i) {
            ((BaseViewModelActivity) this.target).onRequestError((LoadStatusEntity) obj);
            return;
        } else {
            String str2 = (String) obj;
            FindRankingFragment fragment = (FindRankingFragment) this.target;
            TextView textView = fragment.getBinding().tvRankRule;
            // Kind 0: the rule text view is visible only for a non-empty string, so null or empty
            // hides it, and the text is set in both cases.
            ViewUtils.setVisible(textView, true == (true ^ (str2 == null || str2.length() == 0)));
            fragment.getBinding().tvRankRule.setText(str2);
            return;
        }
    }
}

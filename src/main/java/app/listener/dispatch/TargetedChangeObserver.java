/*
 * Applies one LiveData change to one of ten owners, with the integer kind fixed at construction
 * choosing how target and value are cast. Several branches drive a refresh layout's refresh and
 * load-more state, others switch edit modes, swap collect icons or assemble a dialog from a config
 * bean, and two hand the value to static handlers on the owner type. The kind, the runtime type of
 * target and the emitted value type must match, because each branch casts without checking.
 */
package app.listener.dispatch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jz.dldj.R;
import com.jz.jzdj.app.player.lastplay.LastPlayInfo;
import com.jz.jzdj.data.response.OperationConfigBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.databinding.ActivitySimpleBinding;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.jzdj.databinding.FragmentCollectTabBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectTabFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.common.ext.CommExtKt;

import app.loading.model.LoadingDialogEntity;
import util.DensityUtil;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared LiveData observer; {@code kind} selects which owner handles the change.
 */
public final class TargetedChangeObserver implements Observer {
    /**
     * Branch selector for onChanged; kinds outside 0 to 8 take the default branch.
     */
    public final int kind;
    /**
     * Owner that each branch casts to its expected type.
     */
    public final Object target;

    public TargetedChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        // Label shared by the edit-mode branches (2 and 7) while editing is on; the other state
        // shows the edit label.
        String cancelText = "取消";
        Object owner = this.target;

        switch (currentKind) {
            case 0:
                LastPlayInfo lastPlayInfo = (LastPlayInfo) value;
                int theaterFragmentInit = TheaterFragment.initMarker;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The theater id is pulled from the last-play info and passed with the info itself
                // and the constant 1 to showBottom.
                int id = lastPlayInfo.getTheaterId();
                TheaterFragment.showBottom((TheaterFragment) owner, id, 1, lastPlayInfo);
                return;
            case 1:
                TheaterSubListStaggered2cFragment theaterSubListStaggered2cFragment = (TheaterSubListStaggered2cFragment) owner;
                Boolean canLoadMore = (Boolean) value;
                Intrinsics.checkNotNullParameter(theaterSubListStaggered2cFragment, "this$0");
                // The refresh is ended before the load-more state is set.
                theaterSubListStaggered2cFragment.getBinding().refreshLayout.finishRefresh(true);
                Intrinsics.checkNotNullExpressionValue(canLoadMore, "canLoadMore");
                // Both paths finish load-more; true clears the no-more-data flag at once, while
                // false sets it 300 ms later through postDelayed.
                if (canLoadMore.booleanValue()) {
                    theaterSubListStaggered2cFragment.getBinding().refreshLayout.finishLoadMore(true);
                    theaterSubListStaggered2cFragment.getBinding().refreshLayout.setNoMoreData(false);
                    return;
                } else {
                    theaterSubListStaggered2cFragment.getBinding().refreshLayout.finishLoadMore(true);
                    // The delayed lambda reads the binding when it runs, not when it is posted.
                    theaterSubListStaggered2cFragment.getBinding().refreshLayout.postDelayed(() -> theaterSubListStaggered2cFragment.getBinding().refreshLayout.setNoMoreData(true), 300L);
                    return;
                }
            case 2:
                Boolean editing = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only page 0 reacts; on any other page this change is ignored. The value is
                // unboxed without a null check, so a null value throws.
                if (((MineCollectActivity) owner).getBinding().pager.getCurrentItem() == 0) {
                    ((MineCollectActivity) owner).getBinding().pager.setUserInputEnabled(!editing.booleanValue());
                    ((MineCollectActivity) owner).getBinding().toolbarRight.setText(!editing.booleanValue() ? "编辑" : cancelText);
                    return;
                }
                return;
            case 3:
                Boolean simpleCanLoadMore = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((SimpleActivity) owner).getBinding().refreshLayout.finishRefresh(true);
                Intrinsics.checkNotNullExpressionValue(simpleCanLoadMore, "canLoadMore");
                // Same finish-refresh then load-more pattern as kind 1, applied to
                // SimpleActivity's layout, including the 300 ms delay before no-more-data is set.
                if (simpleCanLoadMore.booleanValue()) {
                    ((SimpleActivity) owner).getBinding().refreshLayout.finishLoadMore(true);
                    ((SimpleActivity) owner).getBinding().refreshLayout.setNoMoreData(false);
                    return;
                } else {
                    ((SimpleActivity) owner).getBinding().refreshLayout.finishLoadMore(true);
                    ((SimpleActivity) owner).getBinding().refreshLayout.postDelayed(() -> ((SimpleActivity) owner).getBinding().refreshLayout.setNoMoreData(true), 300L);
                    return;
                }
            case 4:
                Boolean uncollected = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(uncollected, "it");
                // True restores the default collect icon and shows the collect label with a toast;
                // false shows the collected icon and hides the label.
                if (uncollected.booleanValue()) {
                    ((VideoCollectionDetailsActivity) owner).getBinding().ivCollect.setImageResource(R.mipmap.icon_collect_default);
                    ((VideoCollectionDetailsActivity) owner).getBinding().tvCollect.setVisibility(View.VISIBLE);
                    CommExtKt.showIconToast("取消收藏成功", R.mipmap.ic_cancel_collection_collect, 48, DensityUtil.dpToPx(54));
                    return;
                } else {
                    ((VideoCollectionDetailsActivity) owner).getBinding().ivCollect.setImageResource(R.mipmap.icon_collect_collected);
                    ((VideoCollectionDetailsActivity) owner).getBinding().tvCollect.setVisibility(View.GONE);
                    return;
                }
            case 5:
                OperationConfigBean operationConfigBean = (OperationConfigBean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null config does nothing; otherwise the dialog is only built and handed to the
                // activity, not shown here.
                if (operationConfigBean != null) {
                    String title = operationConfigBean.getTitle();
                    String desc = operationConfigBean.getDesc();
                    String picture = operationConfigBean.getPicture();
                    String button_picture = operationConfigBean.getButton_picture();
                    Integer user_group = operationConfigBean.getUser_group();
                    // A null user group falls back to 0, and a missing theater detail gives
                    // theater id 0, so both int arguments are always set.
                    int intValue = user_group != null ? user_group.intValue() : 0;
                    TheaterDetailBean theaterDetailBean = ((ShortVideoActivity2) owner).getTheaterDetail();
                    int theaterId = theaterDetailBean != null ? theaterDetailBean.getId() : 0;
                    MemberExpireDialog memberExpireDialog = new MemberExpireDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_title",  title);
                    bundle.putString("key_tip", desc);
                    bundle.putString("key_icon_url", picture);
                    bundle.putString("key_btn_url", button_picture);
                    bundle.putInt("key_user_group", intValue);
                    bundle.putInt("key_theater_id", theaterId);
                    memberExpireDialog.setArguments(bundle);
                    ((ShortVideoActivity2) owner).setMemberExpireDialog(memberExpireDialog);
                    return;
                }
                return;
            case 6:
                Boolean reminderOn = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // areEqual accepts null, so null and false both skip the toast and the reload.
                if (Intrinsics.areEqual(reminderOn, Boolean.TRUE)) {
                    CommExtKt.showToast("签到提醒已开启", null, null, 7);
                    ((NewUserSignInDialog) owner).getViewModel().reloadSignInBean();
                    return;
                }
                return;
            case 7:
                Boolean tabEditing = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TextView textView = ((CollectTabFragment) owner).getBinding().tvEdit;
                Intrinsics.checkNotNullExpressionValue(tabEditing, "it");
                // One flag drives all three views: while editing, the label reads cancel, paging
                // by swipe is locked and the edit panel is visible.
                textView.setText(!tabEditing.booleanValue() ? "编辑" : cancelText);
                ((CollectTabFragment) owner).getBinding().viewPager.setUserInputEnabled(!tabEditing.booleanValue());
                ViewUtils.setVisible(((CollectTabFragment) owner).getBinding().editPanel, tabEditing.booleanValue());
                return;
            case 8:
                // The raw Boolean, which may be null, goes to the fragment's static handler
                // unchecked.
                VideoFragment.onStateChanged((VideoFragment) owner, (Boolean) value);
                return;
            // Every kind outside 0 to 8, negatives included, ends up here, and value must then be
            // a LoadingDialogEntity.
            default:
                BaseViewModelFragment.onLoadingChanged((BaseViewModelFragment) owner, (LoadingDialogEntity) value);
                return;
        }
    }
}

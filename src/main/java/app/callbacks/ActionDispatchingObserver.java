/*
 * Routes a LiveData value to one of ten unrelated UI reactions, chosen by the kind number given at
 * construction. The target object is cast to the screen, binding or view model that kind expects,
 * and the emitted value is cast to that kind's payload type. Kinds 0 to 8 each have their own
 * case, and every other kind falls through to the load-error handler. A kind paired with the wrong
 * target or payload type fails with a ClassCastException when the first value arrives.
 */
package app.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jz.dldj.R;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.AdTimeBean;
import com.jz.jzdj.data.response.AppointmentBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.member.SetBankPwdBean;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.ActivityPwdSettingBinding;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding;
import com.jz.jzdj.theatertab.view.TheaterSubBaseFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListBaseFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.PasswordSettingActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.fragment.MineAppointmentFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel;
import com.lib.base_module.User;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.common.ext.CommExtKt;

import kotlin.Pair;

import adfree.AdFreeWatchManager;
import app.util.holder.EventBusHelper;
import app.util.holder.ValueHolder;
import app.loading.model.LoadStatusEntity;
import app.log2.DimensionUtilsKt;

/**
 * One instance serves exactly one kind, so the same class can be registered on many different
 * LiveData sources.
 */
public final class ActionDispatchingObserver implements Observer<Object> {
    /**
     * Selects the switch case in onChanged; values outside 0 to 8 reach the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match what the chosen kind casts it to.
     */
    public final Object target;

    public ActionDispatchingObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each case casts target and payload, checks that target is non-null, acts, and returns
     * without falling into the next case.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0: Boolean loading flag for a theater sub-list.
            case 0:
                TheaterSubBaseFragment theaterSubListBaseFragment = (TheaterSubListBaseFragment) this.target;
                Boolean bool = (Boolean) obj;
                int i = TheaterSubListBaseFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterSubListBaseFragment, "this$0");
                // Only a false value clears the shared isRefreshing flag; true leaves it
                // unchanged, so another source must set it.
                if (!bool.booleanValue()) {
                    theaterSubListBaseFragment.getTheaterViewModel().isRefreshing().setValue(Boolean.FALSE);
                }
                return;
            // Kind 1: Integer scroll offset, in pixels, for the theater list.
            case 1:
                TheaterViewModel theaterViewModel = (TheaterViewModel) this.target;
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
                // The back-to-top button shows once the offset is strictly greater than 662 dp
                // converted to pixels; an offset equal to the threshold keeps it hidden.
                boolean z = num.intValue() > DimensionUtilsKt.dpToPxInt(662);
                Boolean scrolledPast = Boolean.valueOf(z);
                theaterViewModel.setMShowBackToTopBtn(scrolledPast);
                return;
            // Kind 2: Boolean state for the debug screen's two-button toggle.
            case 2:
                ActivityDebugBinding activityDebugBinding = (ActivityDebugBinding) this.target;
                Boolean bool2 = (Boolean) obj;
                int i2 = DebugActivity.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityDebugBinding, "$this_apply");
                // The off and on buttons always get opposite selected states, so exactly one of
                // them looks active.
                activityDebugBinding.switchOff.setSelected(!bool2.booleanValue());
                activityDebugBinding.switchOn.setSelected(bool2.booleanValue());
                return;
            // Kind 3: result of setting the bank password.
            case 3:
                BaseViewModelActivity passwordSettingActivity = (PasswordSettingActivity) this.target;
                SetBankPwdBean setBankPwdBean = (SetBankPwdBean) obj;
                int i3 = PasswordSettingActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordSettingActivity, "this$0");
                Integer gravity = 48;
                // On success, the screen shows a success toast, posts a ValueHolder event to other
                // listeners and then closes itself.
                if (setBankPwdBean.getSuccess()) {
                    CommExtKt.showIconToast("设置成功", R.mipmap.icon_toast_success, gravity, DimensionUtilsKt.dpToPxInt(54));
                    EventBusHelper.post(new ValueHolder<>(1130));
                    passwordSettingActivity.finish();
                } else {
                    // On failure, a null or empty err_msg clears the inline error text, and a tip
                    // toast appears only when toast_msg is non-empty.
                    ActivityPwdSettingBinding activityPwdSettingBinding = (ActivityPwdSettingBinding) passwordSettingActivity.getBinding();
                    activityPwdSettingBinding.pwdErrorText.setText(TextUtils.isEmpty(setBankPwdBean.getErr_msg()) ? "" : setBankPwdBean.getErr_msg());
                    if (!TextUtils.isEmpty(setBankPwdBean.getToast_msg())) {
                        String toast_msg = setBankPwdBean.getToast_msg();
                        if (toast_msg != null) {
                            CommExtKt.showIconToast(toast_msg, R.mipmap.icon_toast_tip, gravity, DimensionUtilsKt.dpToPxInt(54));
                        }
                    }
                    ((ActivityPwdSettingBinding) passwordSettingActivity.getBinding()).passwordEditText.setText("");
                }
                return;
            // Kind 4: Resource returned by the appointment request on the theater detail screen.
            case 4:
                TheaterDetailActivity theaterDetailActivity = (TheaterDetailActivity) this.target;
                Resource resource = (Resource) obj;
                int i4 = TheaterDetailActivity.DEFAULT_SECTION_INDEX;
                // The appoint button is re-enabled before the result is checked, so a failed
                // request also frees it for another tap.
                theaterDetailActivity.getBinding().appointButton.setEnabled(true);
                // A failed request leaves the appointment untouched and shows no toast.
                if (resource.isSuccessful()) {
                    AppointmentBean appointmentBean = theaterDetailActivity.getViewModel().appointmentData.getValue();
                    if (appointmentBean != null) {
                        // A successful call toggles the cached bean: booked becomes unbooked and
                        // the reverse, and then the UI is redrawn from it. If appointmentData
                        // holds null, nothing changes.
                        if (appointmentBean.isBooked()) {
                            appointmentBean.unBook();
                            CommExtKt.showToast("已取消预约", null, null, null);
                        } else {
                            appointmentBean.book();
                            CommExtKt.showToast("预约成功，上线后通知您！", null, null, null);
                        }
                        theaterDetailActivity.fillAppointment(appointmentBean);
                    }
                }
                return;
            // Kind 5: Boolean deciding how a favourite on the collection screen is confirmed.
            case 5:
                VideoCollectionDetailsNewActivity videoCollectionDetailsNewActivity = (VideoCollectionDetailsNewActivity) this.target;
                Boolean bool3 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoCollectionDetailsNewActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool3, "it");
                // True opens the add-favourite dialog; false shows only the follow tip.
                if (bool3.booleanValue()) {
                    new AddFavDialog(videoCollectionDetailsNewActivity).show();
                    return;
                } else {
                    FollowActionUtil.showFollowTip(true);
                    return;
                }
            // Kind 6: reward granted after an ad on the short video screen.
            case 6:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                AdTimeBean adTimeBean = (AdTimeBean) obj;
                int i6 = ShortVideoActivity2.initialPosition;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortVideoActivity2, "this$0");
                adTimeBean.getReward_duration();
                // The reward duration is added to the ad-free manager, and the optional message
                // toast appears before the timer is resumed.
                AdFreeWatchManager.INSTANCE.addTime2(adTimeBean.getReward_duration());
                String rewardMessage = adTimeBean.getReward_message();
                if (rewardMessage != null) {
                    CommExtKt.showToast(rewardMessage, null, null, null);
                }
                AdFreeWatchManager.INSTANCE.resume2();
                // The ad-free display is refreshed only when theater details are already loaded;
                // otherwise the granted time is stored without a UI update.
                TheaterDetailBean theaterDetail = shortVideoActivity2.getTheaterDetail();
                if (theaterDetail != null) {
                    User user = User.INSTANCE;
                    shortVideoActivity2.setAdFreeTime(user.isRewardLinkVisible(), theaterDetail.getReward_reached_max());
                    return;
                }
                return;
            // Kind 7: Pair of a success flag and a has-more flag for the appointment list refresh.
            case 7:
                BaseViewModelFragment mineAppointmentFragment = (MineAppointmentFragment) this.target;
                Pair pair = (Pair) obj;
                int i7 = MineAppointmentFragment.PAGE_START;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mineAppointmentFragment, "this$0");
                // On success, the refresh finishes with no delay and noMoreData set to the inverse
                // of the second value. For example, Pair(true, false) gives finishRefresh(0, true,
                // true). A null second value throws here.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    ((FragmentMineAppointmentBinding) mineAppointmentFragment.getBinding()).refreshLayout.finishRefresh(0, (Boolean) pair.getFirst(), !(Boolean) pair.getSecond());
                    return;
                } else {
                    ((FragmentMineAppointmentBinding) mineAppointmentFragment.getBinding()).refreshLayout.finishRefresh(true);
                    return;
                }
            // Kind 8 ignores the payload and shows the video fragment's empty state.
            case 8:
                VideoFragment.showEmptyState((VideoFragment) this.target);
                return;
            // Any other kind treats the payload as a LoadStatusEntity error for a
            // BaseViewModelFragment.
            default:
                BaseViewModelFragment.onLoadStatusError((BaseViewModelFragment) this.target, (LoadStatusEntity) obj);
                return;
        }
    }
}

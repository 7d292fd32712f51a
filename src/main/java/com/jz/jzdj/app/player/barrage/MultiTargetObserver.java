/*
 * Dispatches LiveData updates to many different screens through one Observer class. The int type
 * given at construction picks which branch of onChanged runs, and the target is the dialog,
 * fragment or activity that branch updates. Each branch casts both the target and the emitted
 * value to the types it expects, so a type number paired with the wrong target or value class
 * fails with ClassCastException when the first value arrives. Several branches share a
 * refresh-layout pattern of finishing the refresh and then setting the no-more-data flag. Any type
 * outside 0 to 11 falls to the loading-dialog handler.
 */
package com.jz.jzdj.app.player.barrage;

import android.view.View;
import app.signin.model.SignInDetailVM;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.log2.MsaOaidLoggerKt;
import app.log2.ViewUtils;
import app.loading.model.LoadingDialogEntity;
import app.video.player.ListItem;
import com.jz.jzdj.app.player.lastplay.LastPlayInfo;
import barrage2.BarrageResult;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.data.response.TheaterKbUnlockBean;
import com.jz.jzdj.data.response.TheaterUnlockInfo;
import com.jz.jzdj.data.response.UserKbInfo;
import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.databinding.ActivitySimpleBinding;
import com.jz.jzdj.databinding.FragmentCollectBookBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment;
import setting.interest.listener.DismissCallback;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectBookFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import pelmera.PelmeRaTag;
import com.lib.base_module.User;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.user.UserBean;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class MultiTargetObserver implements Observer {
    /**
     * Selects the onChanged branch; it is fixed for the lifetime of the observer.
     */
    public final int type;
    /**
     * The screen that the selected branch updates; it stays referenced for as long as this
     * observer is registered.
     */
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0: {
                BarrageInputDialog dialog = (BarrageInputDialog) this.target;
                BarrageResult result = (BarrageResult) t;
                // launchWhenResumed holds the result until the dialog's lifecycle is at least
                // resumed, so a value emitted while the dialog is paused is handled once it
                // resumes.
                LifecycleOwnerKt.getLifecycleScope(dialog)
                        .launchWhenResumed((scope, continuation) -> {
                            dialog.onBarrageResult(result);
                            return kotlin.Unit.INSTANCE;
                        });
                return;
            }
            case 1: {
                InterestSettingDialogFragment fragment = (InterestSettingDialogFragment) this.target;
                Boolean loaded = (Boolean) t;
                // Only a true value reaches the dismiss listener; a false value, or a true value
                // with no listener set, leaves the dialog untouched.
                if (loaded) {
                    DismissCallback callback = fragment.getDismissListener();
                    if (callback != null) {
                        callback.onDismiss();
                    }
                }
                return;
            }
            case 2: {
                TheaterFragment fragment = (TheaterFragment) this.target;
                LastPlayInfo info = (LastPlayInfo) t;
                // The theater id is read from the same LastPlayInfo that is also passed along
                // whole as the last argument.
                TheaterFragment.showBottom(fragment, info.getTheaterId(), 1, info);
                return;
            }
            case 3: {
                BaseViewModelFragment fragment = (TheaterSubListStaggered2cFragment) this.target;
                Boolean canLoadMore = (Boolean) t;
                ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.setEnableLoadMore(true);
                // Load-more is re-enabled on every value. Example: true finishes the refresh and
                // clears the no-more-data flag at once, while false finishes the refresh now and
                // sets the flag through postDelayed 300 ms later.
                if (canLoadMore) {
                    ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                    ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.setNoMoreData(false);
                } else {
                    ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                    ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout
                            .postDelayed(() -> ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.setNoMoreData(true), 300L);
                }
                return;
            }
            case 4: {
                BaseViewModelActivity activity = (MineCollectActivity) this.target;
                Boolean editing = (Boolean) t;
                // The value only applies while the pager shows page 0: swiping is disabled while
                // editing and the toolbar button switches between its two labels. On any other
                // page the value is ignored.
                if (((ActivityMineCollectBinding) activity.getBinding()).pager.getCurrentItem() == 0) {
                    ((ActivityMineCollectBinding) activity.getBinding()).pager.setUserInputEnabled(!editing);
                    ((ActivityMineCollectBinding) activity.getBinding()).toolbarRight
                            .setText(editing.booleanValue() ? "\u53d6\u6d88" : "\u7f16\u8f91");
                }
                return;
            }
            case 5: {
                BaseViewModelActivity activity = (SimpleActivity) this.target;
                Boolean canLoadMore = (Boolean) t;
                ((ActivitySimpleBinding) activity.getBinding()).refreshLayout.setEnableLoadMore(true);
                // Same pattern as the staggered theater list: load-more is always re-enabled, and
                // a false value sets no-more-data 300 ms after the refresh is finished.
                if (canLoadMore) {
                    ((ActivitySimpleBinding) activity.getBinding()).refreshLayout.finishRefresh(true);
                    ((ActivitySimpleBinding) activity.getBinding()).refreshLayout.setNoMoreData(false);
                } else {
                    ((ActivitySimpleBinding) activity.getBinding()).refreshLayout.finishRefresh(true);
                    ((ActivitySimpleBinding) activity.getBinding()).refreshLayout
                            .postDelayed(() -> ((ActivitySimpleBinding) activity.getBinding()).refreshLayout.setNoMoreData(true), 300L);
                }
                return;
            }
            case 6: {
                VideoCollectionDetailsActivity activity = (VideoCollectionDetailsActivity) this.target;
                Pair pair = (Pair) t;
                // Only the second element of the pair is used, as the new current index; the first
                // element is ignored.
                activity.setCurrentIndex(((Number) pair.getSecond()).intValue());
                return;
            }
            case 7: {
                ShortVideoActivity2 activity = (ShortVideoActivity2) this.target;
                TheaterKbUnlockBean unlockBean = (TheaterKbUnlockBean) t;
                // A null bean skips everything, including the unlock-state refresh at the end of
                // this branch.
                if (unlockBean != null) {
                    TheaterDetailBean theaterDetail = activity.getTheaterDetail();
                    if (theaterDetail != null) {
                        UserKbInfo accountInfo = unlockBean.getAccountInfo();
                        // With a theater loaded but no account info, the branch returns before
                        // refreshUnlockState runs.
                        if (accountInfo == null) {
                            return;
                        }
                        User user = User.INSTANCE;
                        UserBean userBean = user.get();
                        // The user ids are compared null-safely, and the balances are copied to
                        // the stored user only when the unlock belongs to the signed-in account.
                        if (Objects.equals(userBean != null ? userBean.getUser_id() : null, accountInfo.getUserId())) {
                            UserBean currentUser = user.get();
                            currentUser.setFree_kb(accountInfo.getFreeKb());
                            currentUser.setCharge_kb(accountInfo.getChargeKb());
                            int id = theaterDetail.getId();
                            Integer theaterParentId = unlockBean.getTheaterParentId();
                            // The unlock list is applied only when it targets the theater that is
                            // currently open in the activity.
                            if (theaterParentId != null && id == theaterParentId.intValue()) {
                                List<TheaterUnlockInfo> unlockTheaters = unlockBean.getUnlockTheaters();
                                // A null or empty list returns early, which again skips the
                                // refresh that follows the outer branches.
                                if (unlockTheaters == null || unlockTheaters.isEmpty()) {
                                    return;
                                }
                                theaterDetail.addUnlockTheater(unlockTheaters);
                                // The episode to land on is taken from the first unlocked entry,
                                // and a missing num counts as 0.
                                Integer unlockedNum = unlockTheaters.get(0).getNum();
                                int num = unlockedNum != null ? unlockedNum : 0;
                                MsaOaidLoggerKt.logWarn("\u5f53\u524d\u89e3\u9501\u7684num" + num, "okhttp.log.");
                                // Find the item of the first unlocked episode, falling back to the first item
                                Iterator<ListItem> iterator = activity.getPlayItems().iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    TheaterDetailItemBean detailItem = iterator.next().theaterItem;
                                    // Example: for play items holding nums 1, 2, 3 and a num of 2,
                                    // the loop stops here with index 1. For a num of 5 the loop
                                    // runs out, index becomes -1 and is then reset to 0. Items
                                    // without a theaterItem are counted but never match.
                                    if (detailItem != null && detailItem.getNum() == num) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index < 0) {
                                    index = 0;
                                }
                                // If the user is already on the matched item, it is selected again
                                // through updateCurrentPosition. Otherwise only refreshUnlockState runs.
                                if (activity.getCurrentPosition() == index) {
                                    ShortVideoActivity2.PlayDetailRouter.updateCurrentPosition(activity, index, true, 0);
                                } else {
                                    activity.refreshUnlockState();
                                }
                            }
                        }
                    }
                    // Reached whenever the bean is non-null and none of the nested checks
                    // returned, including when the theater detail is null or the ids differ. On
                    // the path that already called refreshUnlockState above, it runs a second
                    // time.
                    activity.refreshUnlockState();
                }
                return;
            }
            case 8: {
                NewUserSignInDialog dialog = (NewUserSignInDialog) this.target;
                Pair pair = (Pair) t;
                // A null pair or a false first element leaves the dialog as it is; otherwise the
                // view model in the second element is used to reload the sign-in data.
                if (pair != null && ((Boolean) pair.getFirst()).booleanValue()) {
                    NewUserSignInDialog.Companion.reloadSingInData(dialog, (SignInDetailVM) pair.getSecond(), "reSignInDataLiveData");
                }
                return;
            }
            case 9: {
                BaseViewModelFragment fragment = (CollectBookFragment) this.target;
                Pair pair = (Pair) t;
                // A true first element finishes the refresh with a delay argument of 0 and passes
                // both booleans of the pair along; a false one simply finishes the refresh.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentCollectBookBinding) fragment.getBinding()).refreshLayout
                            .finishRefresh(0, (Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentCollectBookBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                }
                return;
            }
            case 10: {
                BaseViewModelFragment fragment = (MeFragment) this.target;
                PelmeRaTag tag = (PelmeRaTag) t;
                ((FragmentMeBinding) fragment.getBinding()).vipTagText.setVisibility(View.GONE);
                ((FragmentMeBinding) fragment.getBinding()).vipLayout.setVisibility(View.GONE);
                // Both VIP views were hidden just above, so at most one of them ends visible. The
                // pay-order layout takes precedence over the good tag, and when neither flag is
                // set both stay hidden.
                if (tag.isShowPayOrder()) {
                    ((FragmentMeBinding) fragment.getBinding()).vipLayout.setVisibility(View.VISIBLE);
                } else if (tag.isShowGood()) {
                    ((FragmentMeBinding) fragment.getBinding()).vipTagText.setVisibility(View.VISIBLE);
                    ((FragmentMeBinding) fragment.getBinding()).vipTagText.setText(tag.getGoodLabel());
                    ((FragmentMeBinding) fragment.getBinding()).vipDescText.setText(tag.getGoodPrice());
                    // An empty price hides both the description label and the text, and a
                    // non-empty one shows them again, since an earlier value may have hidden these
                    // views.
                    if (tag.getGoodPrice().length() == 0) {
                        ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).vipDescLabel, false);
                        ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).vipDescText, false);
                    } else {
                        ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).vipDescLabel, true);
                        ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).vipDescText, true);
                    }
                    // This check comes after setText, so an empty label hides the tag text that
                    // was made visible just above.
                    if (tag.getGoodLabel().length() == 0) {
                        ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).vipTagText, false);
                    }
                }
                return;
            }
            case 11: {
                VideoFragment fragment = (VideoFragment) this.target;
                Boolean success = (Boolean) t;
                if (Boolean.TRUE.equals(success)) {
                    // Nothing happens unless the current item passes checkUnlock. The visibility
                    // and active checks are independent: the item redraws only while visible, and
                    // playback restarts only while the controller is active.
                    // another version's branch: nothing constructs kind 11 (VideoFragment has no playController/playCurrent, its view model no checkUnlock)
                }
                return;
            }
            default:
                // Any type above 11, or a negative one, treats the target as a
                // BaseViewModelActivity and the value as loading-dialog state.
                BaseViewModelActivity.onLoadingChanged((BaseViewModelActivity) this.target, (LoadingDialogEntity) t);
                return;
        }
    }

    /**
     * Type and target are stored as given; the same class serves every screen, so the caller picks
     * the branch only through this number.
     */
    public MultiTargetObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}

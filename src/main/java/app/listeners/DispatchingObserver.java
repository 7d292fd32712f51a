/*
 * Handles LiveData updates for many screens through one observer, choosing the screen and the
 * update by the kind fixed at construction. Both target and the emitted value are cast to the
 * types that kind expects. Kinds 1 and 7 end a refresh or load-more from a Boolean pair, while
 * kinds 2 to 4 render goods, a theater list or a favorite prompt. Kind 5 applies an unlock result
 * to balances and playback, 6 reloads sign-in data, 8 fills the profile banner and 9 syncs page
 * visibility. Kind 0 and any kind above 9 ignore the value.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.MePageBannerBean;
import com.jz.jzdj.data.response.MePageBannerItemBean;
import com.jz.jzdj.data.response.SimpleTheaterListBean;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.data.response.TheaterKbUnlockBean;
import com.jz.jzdj.data.response.TheaterUnlockInfo;
import com.jz.jzdj.data.response.UserKbInfo;
import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.data.vm.MeFragmentBannerVM;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivitySimpleBinding;
import com.jz.jzdj.databinding.FragmentCollectBookBinding;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectBookFragment;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.base_module.User;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.base_module.user.UserBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.video.player.ListItem;
import kotlin.Pair;
import app.signin.model.SignInDetailVM;
import util.LogUtil;
import util.ViewVisibility;

public final class DispatchingObserver implements Observer {
    /**
     * Chooses the branch in onChanged. Nothing checks that target or the value fits, so a mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (kind) {
            case 0:
                // The observed value is not used here.
                return;
            case 1:
                {
                    KbConsumptionRecordActivityActivity activity = (KbConsumptionRecordActivityActivity) target;
                    Pair pair = (Pair) p0;
                    // When the first flag is true, both flags go to the layout's finish call.
                    // Otherwise load-more is closed as successful and the activity's refreshing
                    // flag is cleared, so the second value is read only in the true case. A null
                    // pair or a null first element throws NullPointerException.
                    if ((Boolean) pair.getFirst()) {
                        activity.getBinding().refreshLayout
                                .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                    } else {
                        activity.getBinding().refreshLayout.finishLoadMore(true);
                        activity.setRefreshing(false);
                    }
                    return;
                }
            case 2:
                ((NewVipRechargeActivity) target).renderGoodsList((VipGoodsListBean) p0);
                return;
            case 3:
                {
                    SimpleActivity activity = (SimpleActivity) target;
                    SimpleTheaterListBean bean = (SimpleTheaterListBean) p0;
                    RecyclerView recyclerView = activity.getBinding().rvSimpleTheater;
                    // Replaces the adapter's models with the bean's list, and a null bean throws
                    // here.
                    com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(bean.getList());
                    return;
                }
            case 4:
                {
                    VideoCollectionDetailsActivity activity = (VideoCollectionDetailsActivity) target;
                    Boolean showDialog = (Boolean) p0;
                    // True shows the add-to-favorites dialog for this activity and false shows the
                    // follow tip instead. A null value throws on unboxing.
                    if (showDialog) {
                        new AddFavDialog(activity).show();
                    } else {
                        FollowActionUtil.showFollowTip(true);
                    }
                    return;
                }
            case 5:
                {
                    ShortVideoActivity2 activity = (ShortVideoActivity2) target;
                    TheaterKbUnlockBean bean = (TheaterKbUnlockBean) p0;
                    // A null unlock result skips everything, including the unlock-state refresh
                    // further down.
                    if (bean != null) {
                        TheaterDetailBean detail = activity.getTheaterDetail();
                        if (detail != null) {
                            UserKbInfo accountInfo = bean.getAccountInfo();
                            // Without account info, neither the balances nor the unlock state are
                            // touched.
                            if (accountInfo == null) {
                                return;
                            }
                            User user = User.INSTANCE;
                            UserBean current = user.get();
                            // Free and charged balances are copied into the stored user only when
                            // its id equals the id in the result, and a missing current user
                            // compares as null.
                            if (Objects.equals(current != null ? current.getUser_id() : null, accountInfo.getUserId())) {
                                UserBean userBean = user.get();
                                userBean.setFree_kb(accountInfo.getFreeKb());
                                userBean.setCharge_kb(accountInfo.getChargeKb());
                                int id = detail.getId();
                                Integer theaterParentId = bean.getTheaterParentId();
                                // Playback is adjusted only when the result belongs to the theater
                                // on screen, which holds when the detail id equals the result's
                                // parent id.
                                if (theaterParentId != null && id == theaterParentId.intValue()) {
                                    List<TheaterUnlockInfo> unlockTheaters = bean.getUnlockTheaters();
                                    if (unlockTheaters == null || unlockTheaters.isEmpty()) {
                                        return;
                                    }
                                    detail.addUnlockTheater(unlockTheaters);
                                    // Only the first unlocked entry picks the target episode, and
                                    // a null num counts as 0.
                                    Integer num = unlockTheaters.get(0).getNum();
                                    int unlockedNum = num != null ? num : 0;
                                    LogUtil.d("当前解锁的num" + unlockedNum, "okhttp.log.");
                                    // Index of the first episode with the unlocked number, -1 when none matches.
                                    Iterator<ListItem> iterator = activity.getPlayItems().iterator();
                                    int found = 0;
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            found = -1;
                                            break;
                                        }
                                        TheaterDetailItemBean item = iterator.next().getDetailItem();
                                        if (item != null && item.getNum() == unlockedNum) {
                                            break;
                                        }
                                        found++;
                                    }
                                    // For example, play items with episode nums 1, 2 and 3 and an
                                    // unlocked num of 3 give found = 2. With no match, found is -1
                                    // and falls back to position 0. Items without a detail item
                                    // never match but still advance the index.
                                    int position = found >= 0 ? found : 0;
                                    // If the target episode is already current, it is re-entered
                                    // through changePageAndPlay; otherwise only the unlock state
                                    // is redrawn.
                                    if (activity.getCurrentPosition() == position) {
                                        activity.changePageAndPlay(position, true);
                                    } else {
                                        activity.refreshUnlockState();
                                    }
                                }
                            }
                        }
                        // Reached whenever the result is non-null and no early return fired,
                        // whether or not the user or theater matched.
                        activity.refreshUnlockState();
                    }
                    return;
                }
            case 6:
                {
                    NewUserSignInDialog dialog = (NewUserSignInDialog) target;
                    Pair pair = (Pair) p0;
                    // A null pair or a false first flag leaves the sign-in data as it is. A true
                    // flag reloads it from the second element.
                    if (pair != null && (Boolean) pair.getFirst()) {
                        NewUserSignInDialog.Companion.reloadSingInData(dialog, (SignInDetailVM) pair.getSecond(), "reSignInDataLiveData");
                    }
                    return;
                }
            case 7:
                {
                    CollectBookFragment fragment = (CollectBookFragment) target;
                    Pair pair = (Pair) p0;
                    if ((Boolean) pair.getFirst()) {
                        // The no-more-data state is reset before finishing. The rest mirrors kind
                        // 1, except that the false case clears the fragment's isLoading flag.
                        fragment.getBinding().mine10preFlr.setNoMoreData(false);
                        fragment.getBinding().mine10preFlr
                                .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                    } else {
                        fragment.getBinding().mine10preFlr.finishLoadMore(true);
                        fragment.isLoading = false;
                    }
                    return;
                }
            case 8:
                {
                    MeFragment fragment = (MeFragment) target;
                    MePageBannerBean bean = (MePageBannerBean) p0;
                    List<MePageBannerItemBean> list = bean != null ? bean.getList() : null;
                    // A null bean or an empty list hides the banner.
                    if (list == null || list.isEmpty()) {
                        ViewVisibility.hide(fragment.getBannerViewPager());
                    } else {
                        ViewVisibility.show(fragment.getBannerViewPager());
                        View view = fragment.getBannerViewPager();
                        // Each item becomes one banner model in the same order, keeping its id,
                        // image, jump links and title.
                        ArrayList<MeFragmentBannerVM> banners = new ArrayList<>(list.size());
                        for (MePageBannerItemBean item : list) {
                            banners.add(new MeFragmentBannerVM(item.getId(), item.getImage(), item.getJump_links(),
                                    item.getTitle()));
                        }
                        // The data refresh is posted to the view's queue, so it runs later on the
                        // UI thread, after the show call above.
                        view.post(() -> fragment.getBannerViewPager().refreshData(banners));
                    }
                    return;
                }
            case 9:
                {
                    VideoFragment fragment = (VideoFragment) target;
                    VideoRecommendAdapter adapter = fragment.getAdapter();
                    // Nothing happens until the fragment has an adapter that holds a view model.
                    if (adapter != null) {
                        RecommendVideoListViewModel model = adapter.getViewModel();
                        if (model != null) {
                            // The emitted value is ignored; visibility comes from the fragment's
                            // own view model, and a null value counts as not visible.
                            Boolean value = fragment.getViewModel().visibleLiveData.getValue();
                            model.setPageVisible(value == null ? Boolean.FALSE : value);
                        }
                    }
                    return;
                }
            default:
                // another version's branch: nothing constructs a kind above 9
                return;
        }
    }
}

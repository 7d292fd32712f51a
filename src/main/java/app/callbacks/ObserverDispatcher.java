/*
 * A single LiveData observer class serves ten different screens: the caseId fixed at construction
 * picks the branch in onChanged, which casts target to that screen's type and the emitted value to
 * the type the branch expects. Branches update search results, the VIP join row on the recharge
 * screen, the empty collection state, login, the AI video list, barrage playback and deletion of
 * collected items. The class holds no state beyond the two final fields, so one instance is bound
 * to one screen and one handler for its whole life. A caseId that does not match its target's type
 * fails with ClassCastException on the first change, not at construction.
 */
package app.callbacks;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.app.BaseFloatViewActivity;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipGoodsBeanKt;
import com.jz.jzdj.data.response.member.VipOrderStatus;
import com.jz.jzdj.databinding.ActivityNewKbRechargeBinding;
import com.jz.jzdj.databinding.FragmentMineCollectTheaterBinding;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding;
import com.jz.jzdj.search.view.SearchResultTheaterFragment;
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewKBRechargeActivity;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.LoginDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;

import ab.h_2;
import bus.EventUtils;
import event.EventMessage;
import span.FontSpan;
import util.ImageBinder;
import v4.CollectChangeEvent;
import v4.FollowChangeEvent;
import v8.DensityUtil;
import kotlin.Triple;

public final class ObserverDispatcher implements Observer {

    /**
     * Values 0 through 8 select their own branch; every other value falls to the collected-theater
     * deletion handler in default.
     */
    public final int caseId;
    /**
     * Owning screen that the selected branch casts to its own type; the observer keeps a strong
     * reference to it for as long as it stays registered.
     */
    public final Object target;

    public ObserverDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object it) {
        switch (caseId) {
            case 0:
                BaseFloatViewActivity floatViewActivity = (BaseFloatViewActivity) target;
                Boolean bool = (Boolean) it;
                MutableLiveData<Boolean> defaultFlag = BaseFloatViewActivity.DEFAULT_FLAG;
                h_2.f(floatViewActivity, "this$0");
                h_2.a(bool, Boolean.FALSE);
                break;
            case 1:
                SearchResultTheaterFragment searchFragment = (SearchResultTheaterFragment) target;
                Resource resource = (Resource) it;
                int searchDefault = SearchResultTheaterFragment.DEFAULT_VALUE;
                searchFragment.getClass();
                // Only a successful resource hides the state view, shows the content and refreshes
                // the search view model; any other result leaves both views as they were.
                if (resource.isSuccessful()) {
                    ((FragmentSearchResultTheaterBinding) searchFragment.getBinding()).stateView.setVisibility(View.GONE);
                    ((FragmentSearchResultTheaterBinding) searchFragment.getBinding()).contentView.setVisibility(View.VISIBLE);
                    SearchHomeViewModel searchHomeViewModel = (SearchHomeViewModel) searchFragment.searchHomeViewModelLazy.getValue();
                    searchHomeViewModel.refresh();
                }
                break;
            case 2:
                MainActivity.onVipOrderStatusChanged((MainActivity) target, (VipOrderStatus) it);
                break;
            case 3:
                NewKBRechargeActivity rechargeActivity = (NewKBRechargeActivity) target;
                VipGoodsBean data = (VipGoodsBean) it;
                h_2.f(rechargeActivity, "this$0");
                // A null goods bean hides the whole join-VIP row; otherwise the row is shown with
                // its selection cleared first, and the bean's default selection is applied as the
                // last step.
                if (data != null) {
                    // Any exception while filling the row is printed and swallowed, so the row can
                    // stay visible with only some of its fields set.
                    try {
                        ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).joinVipLayout.setVisibility(View.VISIBLE);
                        ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).ivJoinVipSelect.setSelected(false);
                        ImageView ivJoinVip = ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).ivJoinVip;
                        h_2.e(ivJoinVip, "binding.ivJoinVip");
                        ImageBinder.load(ivJoinVip, data.getNanGuaVipIcon(), null, 30);
                        ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).tvJoinVipTitle.setText(data.getProductName());
                        ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).tvJoinVipSubtitle.setText(data.getPumpkinSubTitle());
                        // Builds the price line as the currency sign, the price, a slash and the
                        // duration description.
                        StringBuffer stringBuffer = new StringBuffer();
                        final StringBuffer append = stringBuffer.append("\uffe5");
                        String price = data.getPrice();
                        // A null price becomes empty, so the text becomes the sign followed
                        // directly by "/" and the duration, and both spans below cover zero
                        // characters.
                        if (price == null) {
                            price = "";
                        }
                        StringBuffer append2 = append.append(price);
                        append2.append("/");
                        append2.append(data.getDuration_desc());
                        String string = stringBuffer.toString();
                        h_2.e(string, "sb.toString()");
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                        // The span starts at index 1, after the one-character currency sign, and
                        // ends after the price; with price "30" and duration "month" the text is
                        // "￥30/month" and indices 1 to 3 cover "30", enlarged to 24dp. Flag 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(24, true), 1, 1 + ((price == null) ? "" : price).length(), 33);
                        // Applies the bold number font to exactly the same price range, leaving
                        // the sign and the duration in the default font.
                        spannableStringBuilder.setSpan(new FontSpan(rechargeActivity, R.font.number_bold), 1, 1 + (price != null ? price : "").length(), 33);
                        ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).tvJoinVipPrice.setText(spannableStringBuilder);
                        TextView autoHintView = ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).tvJoinVipAutoHint;
                        TextView autoHintTarget = ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).tvJoinVipAutoHint;
                        h_2.e(autoHintTarget, "binding.tvJoinVipAutoHint");
                        autoHintView.setText(VipGoodsBeanKt.buildAutoTipAtVip(data, autoHintTarget));
                        rechargeActivity.setJoinVipSelected(data.getDefaultSelect());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((ActivityNewKbRechargeBinding) rechargeActivity.getBinding()).joinVipLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                SchemePageVipRechargeActivity.onRetrieveGoodsChanged((SchemePageVipRechargeActivity) target, (FirstWelfareRetrieveGoodsBean) it);
                break;
            // The emitted value is ignored; every change shows the empty UI.
            case 5:
                CollectionTheaterListActivity collectionActivity = (CollectionTheaterListActivity) target;
                h_2.f(collectionActivity, "this$0");
                collectionActivity.showEmptyUi();
                break;
            // The emitted user is not read; any change is handled as a successful login.
            case 6:
                LoginDialog loginDialog = (LoginDialog) target;
                UserBean userBean = (UserBean) it;
                LoginDialog.handleLoginSuccess(loginDialog);
                break;
            case 7:
                AiVideoFragment aiVideoFragment = (AiVideoFragment) target;
                Boolean aiVideoValue = (Boolean) it;
                h_2.f(aiVideoFragment, "this$0");
                // When the fragment has no adapter, or the adapter has no view model, the change
                // is dropped.
                VideoRecommendAdapter videoAdapter = aiVideoFragment.getAdapter();
                if (videoAdapter != null) {
                    RecommendVideoListViewModel viewModel = videoAdapter.getViewModel();
                    if (viewModel != null) {
                        // Copy the fragment's state into the adapter's view model
                        Boolean state = ((RecommendVideoListViewModel) aiVideoFragment.getViewModel()).stateLiveData.getValue();
                        // The value comes from the fragment's own view model, not from the emitted
                        // Boolean; a missing value is passed on as false.
                        if (state == null) state = Boolean.FALSE;
                        viewModel.syncState(state);
                    }
                }
                break;
            case 8:
                HotVideoListFragment hotVideoListFragment = (HotVideoListFragment) target;
                oa.f hotVideoEvent = (oa.f) it;
                h_2.f(hotVideoListFragment, "this$0");
                // Only while the page is visible does the barrage follow the player: during
                // playback it seeks to the player's current position before resuming, so comments
                // line up with the video; otherwise it is paused. The emitted event itself is not
                // read.
                if (hotVideoListFragment.isPageVisible) {
                    if (hotVideoListFragment.videoPlayer.isPlaying()) {
                        int p = hotVideoListFragment.videoPlayer.getCurrentPosition();
                        BarragePlayController barrageSurfaceController = hotVideoListFragment.getBarrageController();

                        // seekTo, resume and pause are static, so the getClass calls only make a
                        // null controller throw NullPointerException before the static calls run.
                        barrageSurfaceController.getClass();
                        BarragePlayController.seekTo(p);
                        barrageSurfaceController.getClass();
                        BarragePlayController.resume();
                    } else {
                        BarragePlayController pausedBarrageController = hotVideoListFragment.getBarrageController();

                        pausedBarrageController.getClass();
                        BarragePlayController.pause();
                    }
                }
                break;
            default:
                final MineCollectTheaterFragment collectFragment = (MineCollectTheaterFragment) target;
                h_2.f(collectFragment, "this$0");
                // Shows the success toast before either path runs, including when the host
                // activity is about to finish.
                CommExtKt.showToast("删除成功", R.mipmap.icon_toast_success, 48, DensityUtil.dp2px(54));
                // When every item was selected, openType 1 closes the host activity and any other
                // value reloads the list; then message 1120 is posted. This path sends no per-item
                // change events.
                if (collectFragment.isSelectAll) {
                    int status = collectFragment.getCollectViewModel().openType;
                    if (status == 1) {
                        collectFragment.requireActivity().finish();
                    } else {
                        collectFragment.refreshList();
                    }
                    EventUtils.post(new EventMessage<>(1120));
                } else {
                    // For a partial selection, openType 1 also closes the host activity, while any
                    // other value only clears the adapter's checked positions, without reloading
                    // the list.
                    int currentStatus = collectFragment.getCollectViewModel().openType;
                    if (currentStatus == 1) {
                        collectFragment.requireActivity().finish();
                    } else {
                        RecyclerView listView = ((FragmentMineCollectTheaterBinding) collectFragment.getBinding()).rvCollectList;
                        h_2.e(listView, "binding.rvCollectList");
                        com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(listView).getCheckedPosition().clear();
                    }
                    // Each selected triple yields one change event carrying its first element as
                    // the id and false.
                    for (final Triple<Integer, Integer, String> itemBean : collectFragment.getSelectedItems()) {
                        // A second element of 2 produces a CollectChangeEvent; every other value
                        // produces a FollowChangeEvent, and both are handed to c_2.b().e.
                        if (((Number) itemBean.getSecond()).intValue() == 2) {
                            CollectChangeEvent event = new CollectChangeEvent(((Number) itemBean.getFirst()).intValue(), false);
                            dc.c_2.b().e(event);
                        } else {
                            FollowChangeEvent followChangeEvent = new FollowChangeEvent(((Number) itemBean.getFirst()).intValue(), false);
                            dc.c_2.b().e(followChangeEvent);
                        }
                    }
                }
                // Both paths end by switching edit mode off, even when the activity has already
                // been asked to finish.
                collectFragment.getCollectViewModel().isEditMode.setValue(Boolean.FALSE);
        }
    }
}

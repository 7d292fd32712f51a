/*
 * One LiveData observer serves many screens. The kind fixed at construction picks a case in
 * onChanged, which casts owner and the new value to that case's types, then updates views or view
 * models or posts EventBus events. Kinds 0 to 11 each have their own case. Any other kind falls to
 * the default case, which treats owner as MineIncomeMoneyFragment and the value as a Pair. A kind
 * paired with an owner of the wrong type fails with ClassCastException on the first change.
 */
package app.observer;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.binding.ImageBindingAdapter;
import app.card.BindCardSuccessEvent;
import app.device.FontSpan;
import app.event.SimpleEvent;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.app.player.barrage.BarragePlayController;
import com.jz.jzdj.data.response.TheaterDetailRecommendBean;
import com.jz.jzdj.data.response.member.BindCardResult;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipGoodsBeanKt;
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding;
import com.jz.jzdj.databinding.ActivityMainBinding;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.search.view.SimpleSearchResultFragment;
import com.jz.jzdj.search.viewmodel.SimpleSearchResultViewModel;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormalOperationFragment;
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity;
import com.jz.jzdj.ui.activity.FreeKBRecordActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment;
import com.jz.jzdj.ui.viewmodel.SelectBankCardViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

// Shared observer; kind selects which owner the change is handled for.
public final class LiveDataObserver implements Observer {
    /**
     * Must match the owner's real type, because every case casts owner without checking it.
     */
    public final int kind;
    /**
     * Held strongly for as long as this observer stays registered.
     */
    public final Object owner;

    public LiveDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        // Every case ends in return, so no case runs into the next.
        switch (kind) {
            case 0: {
                // The new keywords go straight to the view model's loadByKeywords; a null value is
                // passed on unchanged.
                BaseViewModelFragment fragment = (SimpleSearchResultFragment) owner;
                String keywords = (String) t;
                SimpleSearchResultViewModel viewModel = (SimpleSearchResultViewModel) fragment.getViewModel();
                viewModel.loadByKeywords(keywords);
                return;
            }
            case 1: {
                BaseViewModelFragment fragment = (TheaterFragment) owner;
                Boolean hasMore = (Boolean) t;
                // Unboxing means a null value throws here. setNoMoreData(true) is called only when
                // the value is false.
                if (!hasMore) {
                    ((FragmentTheaterBinding) fragment.getBinding()).refreshLayout.setNoMoreData(true);
                }
                return;
            }
            case 2: {
                BaseViewModelFragment fragment = (TheaterSubListNormalOperationFragment) owner;
                Boolean canLoadMore = (Boolean) t;
                ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                // The refresh is marked finished before load-more is toggled. setEnableLoadMore
                // takes a primitive boolean, so a null value throws on unboxing.
                SmartRefreshLayout refreshLayout = ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout;
                refreshLayout.setEnableLoadMore(canLoadMore);
                return;
            }
            case 3: {
                // The new value is not read; any change shows the empty UI.
                AutoBuyRecordActivity activity = (AutoBuyRecordActivity) owner;
                activity.showEmptyUi();
                return;
            }
            case 4: {
                FreeKBRecordActivity activity = (FreeKBRecordActivity) owner;
                List list = (List) t;
                // A null or empty list changes nothing. A non-empty list first calls f() on the
                // state layout, then replaces the adapter's models, but only if the adapter
                // exists.
                if (list != null && !list.isEmpty()) {
                    activity.getBinding().stateLayout.f();
                    BindingAdapter adapter = activity.getRecyclerAdapter();
                    if (adapter != null) {
                        adapter.setModels(list);
                    }
                }
                return;
            }
            case 5: {
                BaseViewModelActivity activity = (MainActivity) owner;
                Boolean showLogo = (Boolean) t;
                ImageView imageView = ((ActivityMainBinding) activity.getBinding()).imageView;
                // GONE rather than INVISIBLE, so the hidden image takes no layout space; a null
                // value throws on booleanValue().
                imageView.setVisibility(showLogo.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            }
            case 6: {
                NewVipRechargeActivity activity = (NewVipRechargeActivity) owner;
                // Any change clears the cached data; the new value is not read.
                activity.setCachedData(null);
                return;
            }
            case 7: {
                SelectBankCardActivity activity = (SelectBankCardActivity) owner;
                Boolean isSuccess = (Boolean) t;
                // Boolean.TRUE.equals counts null as a failure, so a null value shows the short
                // failure toast.
                if (Boolean.TRUE.equals(isSuccess)) {
                    String source = activity.productId;
                    // With a non-empty productId, the bind result's order id is posted under code
                    // 1112. It falls back to an empty string when the result or its order_id is
                    // null. Without a productId, a BindCardSuccessEvent is posted instead.
                    if (source != null && source.length() > 0) {
                        String orderId = "";
                        EventBus bus = EventBus.getDefault();
                        BindCardResult result = activity.getViewModel().getBindCardResult().getValue();
                        if (result != null) {
                            String order_id = result.getOrder_id();
                            if (order_id != null) {
                                orderId = order_id;
                            }
                        }
                        bus.post(new SimpleEvent<>(1112, orderId));
                    } else {
                        EventBus.getDefault().post(new BindCardSuccessEvent());
                    }
                    // Both success paths also post code 1132 before the activity finishes.
                    EventBus.getDefault().post(new SimpleEvent<>(1132));
                    activity.finish();
                } else {
                    Toast.makeText(activity, "\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 8: {
                VideoCollectionDetailsActivity activity = (VideoCollectionDetailsActivity) owner;
                BehaviorTaskResultData taskResultData = (BehaviorTaskResultData) t;
                // Delegates to the activity's static handler, passing the activity and the task
                // result.
                VideoCollectionDetailsActivity.onBehaviorTaskResult(activity, taskResultData);
                return;
            }
            case 9: {
                ShortVideoActivity2 activity = (ShortVideoActivity2) owner;
                TheaterDetailRecommendBean recommend = (TheaterDetailRecommendBean) t;
                // The exit recommendation is marked unavailable only when the value is null, or
                // when its list is null or empty and no exit-popup times remain. For example, an
                // empty list with 2 remaining returns without change, as does a non-empty list.
                if (recommend != null) {
                    Collection list = recommend.getList();
                    if (!(list == null || list.isEmpty())
                            || recommend.getRemaining_exit_intent_popup_times() != 0) {
                        // another version's line: the view model has no handleExitRecommend (what it did is nowhere in this version)
                        return;
                    }
                }
                activity.setExitRecommendUnavailable(true);
                return;
            }
            case 10: {
                NewVipRechargeDialog dialog = (NewVipRechargeDialog) owner;
                VipGoodsBean goodsBean = (VipGoodsBean) t;
                // A null bean hides the join-VIP block. A non-null bean shows and fills it, clears
                // the background's selected state, then selects it according to getDefaultSelect.
                if (goodsBean != null) {
                    try {
                        dialog.getBinding().conJoinVip.setVisibility(View.VISIBLE);
                        dialog.getBinding().viewBgJoinVip.setSelected(false);
                        ImageView ivJoinVip = dialog.getBinding().ivJoinVip;
                        ImageBindingAdapter.loadImage(ivJoinVip, goodsBean.getNanGuaVipIcon(), null, 30);
                        dialog.getBinding().tvJoinVipName.setText(goodsBean.getProductName());
                        dialog.getBinding().tvJoinVipDesc.setText(goodsBean.getPumpkinSubTitle());
                        // Builds the one-character prefix, then the price, "/" and the duration
                        // text. For price "18" and duration "d" the text is the prefix plus
                        // "18/d".
                        StringBuffer buffer = new StringBuffer().append("\uffe5");
                        String price = goodsBean.getPrice();
                        String priceText = buffer.append(price == null ? "" : price).append("/")
                                .append(goodsBean.getDuration_desc()).toString();
                        SpannableStringBuilder builder = new SpannableStringBuilder(priceText);
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
                        String sizePrice = goodsBean.getPrice();
                        // The span end is the price length + 1 because the prefix sits at index 0.
                        // For "18" the span covers indices 1 to 3, only the digits. A null price
                        // gives an empty 1 to 1 range. The size 24 is in dp because dip is true.
                        builder.setSpan(sizeSpan, 1, (sizePrice == null ? "" : sizePrice).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AppCompatActivity activity = dialog.getActivity();
                        FontSpan fontSpan = new FontSpan(activity, R.font.number_bold);
                        String fontPrice = goodsBean.getPrice();
                        // The bold number font covers the same price range as the size span.
                        builder.setSpan(fontSpan, 1, (fontPrice != null ? fontPrice : "").length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dialog.getBinding().tvJoinVipPrice.setText(builder);
                        TextView tvJoinVipAutoHint = dialog.getBinding().tvJoinVipAutoHint;
                        tvJoinVipAutoHint.setText(VipGoodsBeanKt.buildAutoTipAtVip(goodsBean, tvJoinVipAutoHint));
                        dialog.selectJoinVip(goodsBean.getDefaultSelect());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    dialog.getBinding().conJoinVip.setVisibility(View.GONE);
                }
                return;
            }
            case 11: {
                AiVideoFragment fragment = (AiVideoFragment) owner;
                // The value is not read. Barrage playback follows the player only while the
                // fragment is resumed. When playing, it seeks to the player's current position and
                // starts; otherwise it pauses.
                if (fragment.isResumed()) {
                    if (fragment.getPlayStatusManager().isPlaying()) {
                        int position = fragment.getPlayStatusManager().getPlaybackPosition();
                        fragment.getBarrageController().seekPlayer(position);
                        fragment.getBarrageController().startPlayer();
                    } else {
                        fragment.getBarrageController().pausePlayer();
                    }
                }
                return;
            }
            default: {
                BaseViewModelFragment fragment = (MineIncomeMoneyFragment) owner;
                Pair pair = (Pair) t;
                // A true first element passes both Pair flags to finish, so Pair(true, false)
                // calls finish(true, false). A false first element only finishes the refresh as
                // successful. A null first element throws on unboxing.
                if ((Boolean) pair.getFirst()) {
                    ((FragmentMineIncomeMoneyBinding) fragment.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((FragmentMineIncomeMoneyBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                }
                return;
            }
        }
    }
}

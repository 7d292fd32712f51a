/*
 * Routes each observed value to one screen or object, with the branch chosen by the int type fixed
 * at construction. The target is cast to the class that branch expects, and the value to the type
 * it carries. The branches handle a password payment result, refresh completion, appending
 * messages, a collection's header and list, short video load-more, a daily sign-in reload, a
 * follow event, and the me page's red dot.
 */
package app.observers2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.RecommendVideoBigBean;
import com.jz.jzdj.data.response.RedCircleBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.member.PayBankResultBean;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivityMessageBinding;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.pay.PaymentBean;
import com.jz.jzdj.pay.suning.PwdPayDialog;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.MessageCenterActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.common.ext.CommExtKt;

import java.util.ArrayList;
import java.util.List;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.collection2.VideoCollectionDetailsItem;
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;


import app.log2.DimensionUtilsKt;
import app.log2.ViewUtils;

import app.util.holder.EventBusHelper;
import app.util.holder.ValueHolder;

import app.event.FollowChangeEvent;


/**
 * 分发观察者：按 type 把回调交给对应的页面处理。
 */
public final class DispatchObserver implements Observer {
    /**
     * Values 0 through 8 each have their own case, and any other value falls to the default case,
     * which drives MeFragment.
     */
    public final int type;

    /**
     * Must be an instance of the class that the case for type casts to, or the cast in onChanged
     * fails at runtime.
     */
    public final Object target;

    public DispatchObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        // Starts empty, so the error label is cleared whenever err_msg is empty or null.
        String text = "";
        switch (type) {
            case 0: {
                PwdPayDialog pwdPayDialog = (PwdPayDialog) this.target;
                PayBankResultBean payBankResultBean = (PayBankResultBean) obj;
                // On success it posts a ValueHolder tagged 1112 that carries a PaymentBean with
                // pay type 6, then dismisses the dialog without touching the input.
                if (payBankResultBean.getSuccess()) {
                    PaymentBean paymentBean = new PaymentBean();
                    paymentBean.setPayType(6);
                    ValueHolder holder = new ValueHolder<>(1112);
                    holder.value = paymentBean;
                    EventBusHelper.post(holder);
                    pwdPayDialog.dismiss();
                    return;
                }
                // On failure the typed password is cleared before the error text is shown, so the
                // next attempt starts from an empty field.
                pwdPayDialog.getBinding().pwdInput.setText("");
                TextView textView = pwdPayDialog.getBinding().tvErrMsg;
                if (!TextUtils.isEmpty(payBankResultBean.getErr_msg())) {
                    text = payBankResultBean.getErr_msg();
                }
                textView.setText(text);
                // A toast appears only for a non-empty toast_msg, shown at the top with a 54 dp
                // offset converted to pixels.
                if (!TextUtils.isEmpty(payBankResultBean.getToast_msg())) {
                    String toast_msg = payBankResultBean.getToast_msg();
                    if (toast_msg == null) return;
                    CommExtKt.showIconToast(
                            toast_msg,
                            R.mipmap.icon_toast_tip, Gravity.TOP,
                            DimensionUtilsKt.dpToPxInt(54)
                    );
                    return;
                }
                return;
            }
            case 1: {
                TheaterFragment theaterFragment = (TheaterFragment) this.target;
                Integer num = (Integer) obj;
                TheaterFragment.showBottom(theaterFragment, 0, 1, null);
                return;
            }
            case 2: {
                KbConsumptionRecordActivityActivity kbConsumptionRecordActivityActivity = (KbConsumptionRecordActivityActivity) this.target;
                Pair pair = (Pair) obj;
                // The first element chooses the call. For example, (true, false) calls
                // finish(true, false), while a false first element always calls
                // finishRefresh(true), whatever the second is.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    kbConsumptionRecordActivityActivity.getBinding().refreshLayout.finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                    return;
                }
                kbConsumptionRecordActivityActivity.getBinding().refreshLayout.finishRefresh(true);
                return;
            }
            case 3: {
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                List list = (List) obj;
                RecyclerView recyclerView = messageCenterActivity.getBinding().rvMsg;
                // addModels appends after the models already in the adapter, so successive
                // emissions add to the message list rather than replace it.
                BindingAdapter rbr = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView);
                rbr.addModels(list);
                return;
            }
            case 4: {
                ((NewVipRechargeActivity) this.target).handleOrderCreated((Resource) obj);
                return;
            }
            case 5: {
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = (VideoCollectionDetailsActivity) this.target;
                RecommendVideoBigBean recommendVideoBigBean = (RecommendVideoBigBean) obj;
                List<RecommendVideoBean> list2 = recommendVideoBigBean.getList();
                // A null or empty list returns at once and leaves the state layout, header, title
                // and list unchanged.
                if (!(list2 == null || list2.isEmpty())) {
                    videoCollectionDetailsActivity.getBinding().stateLayout.f();
                    GradientDrawable gradientDrawable = null;
                    if (recommendVideoBigBean.getBg_color() != null) {
                        // Text that Color.parseColor cannot parse (an empty string, say) leaves the
                        // header as a null colour does. Both stops keep the same RGB with the input
                        // alpha dropped. For example, "#80FF0000" fades from 0xFFFF0000 at the top
                        // to 0x00FF0000.
                        try {
                            int parseColor = Color.parseColor(recommendVideoBigBean.getBg_color());
                            int argb = Color.argb(0xFF, Color.red(parseColor),
                                    Color.green(parseColor), Color.blue(parseColor));
                            int argb2 = Color.argb(0, Color.red(parseColor),
                                    Color.green(parseColor), Color.blue(parseColor));
                            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            gradientDrawable = new GradientDrawable(orientation,
                                    new int[]{argb, argb2});
                            videoCollectionDetailsActivity.getBinding().headerBg.setBackground(gradientDrawable);
                        } catch (Exception ignored) {
                        }
                    }
                    // Only the value 1 counts as collected: it shows the collected icon and hides
                    // ivMoreCollect. Any other value shows the default icon and makes
                    // ivMoreCollect visible.
                    if (recommendVideoBigBean.is_set_collect() == 1) {
                        videoCollectionDetailsActivity.getBinding().ivCollect.setImageResource(R.mipmap.icon_collect_collected);
                        videoCollectionDetailsActivity.getBinding().ivMoreCollect.setVisibility(View.GONE);
                    } else {
                        videoCollectionDetailsActivity.getBinding().ivCollect.setImageResource(R.mipmap.icon_collect_default);
                        videoCollectionDetailsActivity.getBinding().ivMoreCollect.setVisibility(View.VISIBLE);
                    }
                    TextView textView = videoCollectionDetailsActivity.getBinding().tvTitle;
                    textView.setText(recommendVideoBigBean.getTitle());
                    DirectionPreferenceRecyclerView directionPreferenceRecyclerView = videoCollectionDetailsActivity.getBinding().collectionListTop;
                    VideoCollectionDetailsViewModel viewModel = videoCollectionDetailsActivity.getViewModel();
                    // Items are built from the view model's details, not from the observed bean.
                    // A null value gives an empty list.
                    RecommendVideoBigBean value = viewModel.getRecommendLiveData().getValue();
                    List items = new ArrayList();
                    if (value != null) {
                        List<RecommendVideoBean> list3 = value.getList();
                        if (list3 != null) {
                            int index = 0;
                            for (Object element : list3) {
                                int nextIndex = index + 1;
                                // The index can only go negative if the int wraps past
                                // Integer.MAX_VALUE. throwIndexOverflow throws in that case, so
                                // the throw null after it is never reached.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                } else {
                                    String content;
                                    RecommendVideoBean recommendVideoBean = (RecommendVideoBean) element;
                                    Integer is_position = recommendVideoBean.is_position();
                                    // Every item marked 1 overwrites pageState, so the last marked
                                    // item wins. The pair holds the zero-based index, so the third
                                    // item gives (2, parent_id).
                                    if (is_position != null && is_position == 1) {
                                        // 出现位置, 系列id
                                        viewModel.getPageState().setValue(new Pair(Integer.valueOf(index), recommendVideoBean.getParent_id()));
                                    }
                                    Integer is_over = recommendVideoBean.is_over();
                                    // A finished flag of 1 gives the episode count so far, for
                                    // example num 12 gives "更新至 12 集". Any other value, null
                                    // included, uses the total, so 40 gives "40集全".
                                    if (is_over != null && is_over == 1) {
                                        content = "更新至 " + recommendVideoBean.getNum() + " 集";
                                    } else {
                                        content = recommendVideoBean.getTheater_parent_total() + "集全";
                                    }
                                    String cover_url = recommendVideoBean.getCover_url();
                                    // A null cover URL becomes an empty string rather than being
                                    // passed on as null.
                                    String coverUrl = cover_url == null ? "" : cover_url;
                                    String num_desc = recommendVideoBean.getNum_desc();
                                    // A missing description falls back to the fixed text. Then
                                    // "热度值" is stripped from either value, so "热度值5.2万" becomes
                                    // "5.2万".
                                    String numDesc = num_desc != null ? num_desc : "113万播放";
                                    numDesc = numDesc.replace("热度值", "");
                                    // The first argument is one-based, unlike the index stored in
                                    // pageState: the third item gets 3.
                                    items.add(new VideoCollectionDetailsItem(
                                            nextIndex, coverUrl, recommendVideoBean.getTitle(), numDesc,
                                            recommendVideoBean.getParent_id(), recommendVideoBean.getTheater_id(),
                                            recommendVideoBean.getNum(), recommendVideoBean.getMaterial_id(), content
                                    ));
                                    index = nextIndex;
                                }
                            }
                        }
                    }
                    BindingAdapter rbr = com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView);
                    // setModels replaces the whole list, unlike the append in case 3. A null view
                    // model value therefore clears the list.
                    rbr.setModels(items);
                    // The loaded flag, recommend list, bottom-ad and toast steps of another version
                    // use members this activity doesn't have (setLoaded, recommendList, pagePrepared, ...).
                    return;
                }
                return;
            }
            case 6: {
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                Boolean bool = (Boolean) obj;
                // Only Boolean.TRUE goes on; false and null both return without doing anything.
                if (!Boolean.TRUE.equals(bool)) {
                    return;
                }
                // The page tracker is updated only while the activity is resumed. The idle
                // countdown starts only when autoplay is on and the current position is not the
                // last item. With 10 items, position 9 gets no countdown, while position 4 does.
                if (shortVideoActivity2.getViewModel().shouldLoadMore(shortVideoActivity2.getPlayItems())) {
                    if (shortVideoActivity2.isResume()) {
                        shortVideoActivity2.getPageTracker().update(shortVideoActivity2.getPlayItems(), false);
                    }
                    if (shortVideoActivity2.isAutoPlayEnabled() && shortVideoActivity2.getCurrentPosition() != shortVideoActivity2.getPlayItems().size() - 1) {
                        shortVideoActivity2.showIdleCountdown(2);
                    }
                }
                return;
            }
            case 7: {
                DailySignInDialog dailySignInDialog = (DailySignInDialog) this.target;
                Pair pair2 = (Pair) obj;
                boolean success = false;
                // A null pair, or a false first element, leaves the sign-in data as it is.
                if (pair2 != null && ((Boolean) pair2.getFirst()).booleanValue()) {
                    success = true;
                }
                if (success) {
                    dailySignInDialog.getViewModel().reloadSignInBean();
                    return;
                }
                return;
            }
            case 8: {
                // In this case the target is the video bean itself, not a page, and its parent_id
                // identifies the followed series.
                RecommendVideoBean recommendVideoBean2 = (RecommendVideoBean) this.target;
                String result = (String) obj;
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean2.getParent_id(), true);
                // The event is built with true and given position 3, then posted on the default
                // EventBus before the follow tip is shown.
                followChangeEvent.position = 3;
                eventBus.post(followChangeEvent);
                FollowActionUtil.showFollowTip(true);
                return;
            }
            default: {
                // Reached by any type outside 0 through 8, so a new type value needs its own case
                // or it lands here.
                MeFragment meFragment = (MeFragment) this.target;
                RedCircleBean redCircleBean = (RedCircleBean) obj;
                // The red circle's visibility follows isShow on each emission, so it can be hidden
                // again as well as shown.
                ViewUtils.setVisible(meFragment.getBinding().iconRedCircle, redCircleBean.isShow());
                return;
            }
        }
    }
}

/*
 * Applies LiveData updates by an int kind fixed at construction. onChanged casts the target and
 * value for that kind, then updates views or adapters, or posts an event. Branches sync a search
 * box, refresh account info, lay out a VIP offer with a styled price, show bank-list states,
 * rebuild a dialog's tabs and chapters, finish a refresh and announce a follow. Kinds outside 0 to
 * 7 show the income-record empty state. The target's class must match the kind, or the first
 * update throws ClassCastException.
 */
package app.listeners2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.RemindTab;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipGoodsBeanKt;
import com.jz.jzdj.data.response.member.VipGoodsListBean;
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding;
import com.jz.jzdj.databinding.ActivitySelectBankCardBinding;
import com.jz.jzdj.databinding.ActivitySimpleSearchBinding;
import com.jz.jzdj.databinding.FragmentMineIncomeMoneyBinding;
import com.jz.jzdj.databinding.FragmentVideoBinding;
import com.jz.jzdj.search.view.SimpleSearchActivity;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVideoDialog;
import com.jz.jzdj.ui.fragment.AiVideoFragment;
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment;
import com.lib.base_module.user.UserBean;

import java.util.List;

import kotlin.Pair;

import app.event.FollowChangeEvent;
import app.binding.ImageBindingAdapter;
import app.device.FontSpan;

public final class UpdateObserver implements Observer {
    private final int type;

    private final Object target;

    public UpdateObserver(final int i, final Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(final Object obj) {
        switch (this.type) {
            case 0: {
                final SimpleSearchActivity activity = (SimpleSearchActivity) this.target;
                final String e = (String) obj;
                // Text is written only when it differs from what the field shows, so an equal
                // keyword leaves the text and cursor alone. Objects.equals treats a null keyword
                // as different from any field text.
                if (!java.util.Objects.equals(e, activity.getBinding().etSearch.getText().toString())) {
                    // The pending keyword is stored before setText, so it is already in place when
                    // setText notifies text listeners.
                    activity.setPendingKeyword(e);
                    activity.getBinding().etSearch.setText(e);
                    // Puts the cursor after the last character of the new text.
                    activity.getBinding().etSearch
                            .setSelection(activity.getBinding().etSearch.length());
                    return;
                }
                return;
            }
            case 1: {
                final AccountSafeActivity accountSafeActivity = (AccountSafeActivity) this.target;
                final UserBean userBean = (UserBean) obj;
                // The emitted user is not read; the activity reloads its own user info.
                accountSafeActivity.refreshUserInfo();
                return;
            }
            case 2: {
                NewVipRechargeActivity activity = (NewVipRechargeActivity) this.target;
                VipGoodsBean itBean = (VipGoodsBean) obj;
                // A non-null bean fills and shows the join-VIP block; null skips to the code after
                // the if, which hides it.
                if (itBean != null) {
                    try {
                        activity.getBinding().layoutJoinVip.setVisibility(View.VISIBLE);
                        activity.getBinding().joinVipSelector.setSelected(false);
                        ImageView ivJoinVip = activity.getBinding().ivJoinVip;
                        ImageBindingAdapter.loadImage(ivJoinVip, itBean.getNanGuaVipIcon(), null, 30);
                        activity.getBinding().tvJoinVipName.setText(itBean.getProductName());
                        activity.getBinding().tvJoinVipSubTitle.setText(itBean.getPumpkinSubTitle());
                        // Example: price "19.9" and duration "month" give "￥19.9/month", and both
                        // spans cover [1, 5), the digits only. A null price gives "￥/month" with
                        // empty spans [1, 1). A null duration is appended as "null".
                        StringBuffer price = new StringBuffer().append("￥");
                        String formatPrice = itBean.getPrice();
                        String sort = price.append(formatPrice == null ? "" : formatPrice).append("/")
                                .append(itBean.getDuration_desc()).toString();
                        SpannableStringBuilder sortBuilder = new SpannableStringBuilder(sort);
                        // enlarge and restyle the price digits after the currency sign
                        sortBuilder.setSpan(new AbsoluteSizeSpan(24, true),
                                1, (itBean.getPrice() == null ? "" : itBean.getPrice()).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sortBuilder.setSpan(new FontSpan(activity, R.font.number_bold), 1,
                                (itBean.getPrice() != null ? itBean.getPrice() : "").length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        activity.getBinding()
                                .tvJoinVipPrice.setText(sortBuilder);
                        activity.getBinding().tvJoinVipAutoHint
                                .setText(VipGoodsBeanKt.buildAutoTipAtVip(itBean, activity.getBinding().tvJoinVipAutoHint));
                        // Applies the bean's default selection after the selector was cleared to
                        // false above.
                        activity.setJoinVipSelected(itBean.getDefaultSelect());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                activity.getBinding()
                        .layoutJoinVip.setVisibility(View.GONE);
                return;
            }
            case 3: {
                final SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) this.target;
                final List list = (List) obj;
                // Null means the load failed: the error state shows and the adapter keeps its old
                // models.
                if (list == null) {
                    selectBankCardActivity.getBinding().idBodyLayout.showError("网络异常，请稍后重试");
                    return;
                }
                // An empty list shows the empty state but still falls through to set the empty
                // models.
                if (list.size() == 0) {
                    selectBankCardActivity.getBinding().idBodyLayout.showEmpty("暂无支持的银行");
                }
                else {
                    selectBankCardActivity.getBinding().idBodyLayout.showSuccess();
                }
                final BindingAdapter mAdapter = selectBankCardActivity.getBankAdapter();
                mAdapter.setModels(list);
                return;
            }
            case 4: {
                ShortVideoActivity2.onVipGoods(
                        (ShortVideoActivity2) this.target,
                        (VipGoodsListBean) obj
                );
                return;
            }
            case 5: {
                final NewVideoDialog newVideoDialog = (NewVideoDialog) this.target;
                final List list2 = (List) obj;
                // Both lists are rebuilt from scratch on every update: section tabs and theaters
                // first, then one RemindTab and the emitted items only when there are any.
                // Example: 3 section tabs plus a non-empty list give 4 tabs.
                newVideoDialog.getTabs().clear();
                newVideoDialog.getItems().clear();
                newVideoDialog.getTabs().addAll(newVideoDialog.getSectionTabs());
                newVideoDialog.getItems().addAll(newVideoDialog.getTheater().getTheaters());
                if (!list2.isEmpty()) {
                    newVideoDialog.getTabs().add(new RemindTab());
                    newVideoDialog.getItems().addAll(list2);
                }
                // Both adapters are rebound to the dialog's own lists after the rebuild.
                final BindingAdapter tabAdapter = newVideoDialog.tabAdapter;
                tabAdapter.setModels(newVideoDialog.getTabs());
                final BindingAdapter chapterAdapter = newVideoDialog.chapterAdapter;
                chapterAdapter.setModels(newVideoDialog.getItems());
                break;
            }
            case 6: {
                final AiVideoFragment aiVideoFragment = (AiVideoFragment) this.target;
                final Pair pair = (Pair) obj;
                // First true finishes with second as the extra flag; otherwise only the refresh
                // ends and second is ignored.
                if ((Boolean) pair.getFirst()) {
                    aiVideoFragment.getBinding().refreshLayout.finish(true, (Boolean) pair.getSecond());
                    return;
                }
                aiVideoFragment.getBinding().refreshLayout.finishRefresh(true);
                break;
            }
            case 7: {
                final RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                final String s = (String) obj;
                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                // The event carries the bean's parent id and true; the emitted string is not read.
                // Source is set before posting, and the tip shows after the post.
                FollowChangeEvent event = new FollowChangeEvent(recommendVideoBean.getParent_id(), true);
                event.source = 5;
                bus.post(event);
                FollowActionUtil.showFollowTip(true);
                break;
            }
            default: {
                final MineIncomeMoneyFragment fragment = (MineIncomeMoneyFragment) this.target;
                // Any kind outside 0 to 7 reaches here and shows the empty state with a fixed
                // text, ignoring the emitted value.
                fragment.getBinding().stateLayout.b("暂无记录");
            }
        }
    }
}

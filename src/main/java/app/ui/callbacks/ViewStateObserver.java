/*
 * A LiveData observer shared by seven screens and dialogs, with the target and caseId fixed at
 * construction deciding which branch runs on each emitted value. Each branch casts both the target
 * and the value to the types its screen uses, so a mismatched pair throws ClassCastException. Case
 * 0 does nothing, cases 1 to 6 are matched explicitly, and any other number is handled as
 * MeFragment's welfare config.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.ImageLoadExt;
import com.jz.dldj.R;
import com.jz.jzdj.data.response.SimpleTheaterListBean;
import com.jz.jzdj.data.response.WelfareJumpConfig;
import com.jz.jzdj.data.response.WelfareWidgetBean;
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding;
import com.jz.jzdj.databinding.ActivitySimpleBinding;
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.jzdj.databinding.FragmentMeBinding;
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.activity.NewVipRechargeActivity;
import com.jz.jzdj.ui.activity.SimpleActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;
import com.jz.jzdj.ui.fragment.MeFragment;
import com.lib.common.ext.CommExtKt;

import app.signin.model.SignInTipVM;
import kotlin.Pair;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.DimensionUtilsKt;
import app.log2.ViewUtils;

public final class ViewStateObserver implements Observer {
    public final int caseId;
    /**
     * Typed as Object because, depending on caseId, it holds an activity, a dialog or a fragment.
     */
    public final Object target;

    public ViewStateObserver(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // Nothing to update for the web page
                return;
            case 1: {
                KbConsumptionRecordActivityActivity activity = (KbConsumptionRecordActivityActivity) this.target;
                Pair pair = (Pair) obj;
                // The value is a pair of booleans. When the first is true, both are passed to
                // finish. When it is false, the refresh is ended with true and isRequesting is
                // reset to false, which the true branch does not do.
                if ((Boolean) pair.getFirst()) {
                    ((ActivityKbConsumptionRecordActivityBinding) activity.getBinding()).refreshLayout
                            .finish((Boolean) pair.getFirst(), (Boolean) pair.getSecond());
                } else {
                    ((ActivityKbConsumptionRecordActivityBinding) activity.getBinding()).refreshLayout.finishRefresh(true);
                    activity.isRequesting = false;
                }
                return;
            }
            case 2:
                // Hands the emitted value unchanged to the recharge activity's static
                // showRetrieveDialog.
                NewVipRechargeActivity.showRetrieveDialog((NewVipRechargeActivity) this.target, obj);
                return;
            case 3: {
                SimpleActivity activity = (SimpleActivity) this.target;
                SimpleTheaterListBean bean = (SimpleTheaterListBean) obj;
                RecyclerView rvSimpleTheater = ((ActivitySimpleBinding) activity.getBinding()).rvSimpleTheater;
                // The theater list replaces the models of the adapter already attached to the
                // RecyclerView.
                RecyclerUtilsKt.getBindingAdapter(rvSimpleTheater).setModels(bean.getList());
                return;
            }
            case 4: {
                VideoCollectionDetailsActivity activity = (VideoCollectionDetailsActivity) this.target;
                Boolean uncollected = (Boolean) obj;
                // True shows the default icon, reveals the hint and raises a toast; false shows
                // the collected icon and hides the hint, with no toast.
                if (uncollected) {
                    ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).ivCollect
                            .setImageResource(R.mipmap.icon_collect_default);
                    ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).vCollectHint
                            .setVisibility(View.VISIBLE);
                    // "Removed from favorites"
                    CommExtKt.showIconToast("\u53d6\u6d88\u6536\u85cf\u6210\u529f",
                            R.mipmap.ic_cancel_collection_collect, 48, DimensionUtilsKt.dpToPxInt(54));
                } else {
                    ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).ivCollect
                            .setImageResource(R.mipmap.icon_collect_collected);
                    ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).vCollectHint
                            .setVisibility(View.GONE);
                }
                return;
            }
            case 5:
                // Passes the welfare widget data to the short-video activity's static setter.
                ShortVideoActivity2.setWelfareWidgetData((ShortVideoActivity2) this.target, (WelfareWidgetBean) obj);
                return;
            case 6: {
                DailySignInDialog dialog = (DailySignInDialog) this.target;
                SignInTipVM tip = (SignInTipVM) obj;
                // A null tip leaves the dialog unchanged; otherwise the title, description, button
                // text and tip visibility all come from the tip.
                if (tip != null) {
                    dialog.getBinding().tvTitle.setText(tip.title);
                    dialog.getBinding().tvDesc.setText(tip.desc);
                    dialog.getBinding().tvButton.setText(tip.buttonText);
                    ViewUtils.setVisible(dialog.getBinding().layoutTip, tip.showTip);
                    // isCompleted picks the button style: white text on the normal background
                    // while incomplete, and grey text on the no-click background once completed.
                    if (!tip.isCompleted) {
                        dialog.getBinding().tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                        dialog.getBinding().flButton.setBackgroundResource(R.drawable.shape_sign_in_task_button);
                    } else {
                        dialog.getBinding().tvButton.setTextColor(Color.parseColor("#FF999999"));
                        dialog.getBinding().flButton
                                .setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick);
                    }
                }
                return;
            }
            default: {
                MeFragment fragment = (MeFragment) this.target;
                WelfareJumpConfig config = (WelfareJumpConfig) obj;
                String topRouteUrl = config.getTopRouteUrl();
                String bottomRouteUrl = config.getBottomRouteUrl();
                // Both route URLs are stored on the fragment as a pair even when the image is
                // missing.
                fragment.welfareRouteUrls = new Pair<>(topRouteUrl, bottomRouteUrl);
                String bottomImgUrl = config.getBottomImgUrl();
                // A null or empty bottom image URL hides the welfare image; otherwise the image is
                // loaded with a placeholder and shown.
                if (bottomImgUrl == null || bottomImgUrl.length() == 0) {
                    ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).ivWelfare, false);
                } else {
                    ImageLoadExt.loadWithPlaceholder(((FragmentMeBinding) fragment.getBinding()).ivWelfare,
                            config.getBottomImgUrl(), R.drawable.me_bg_welfare_place_holder);
                    ViewUtils.setVisible(((FragmentMeBinding) fragment.getBinding()).ivWelfare, true);
                }
                return;
            }
        }
    }
}

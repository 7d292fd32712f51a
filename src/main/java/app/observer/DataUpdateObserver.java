/*
 * Reacts to LiveData emissions by running one of seven bodies, picked by the int $r8$classId, on
 * the object held in f$0. The bodies fill search and rank-list adapters, clear a pending pay bean,
 * build a withdrawal-account label with masked payee ids, set score text, show a coin reward toast
 * and page in watch history with section titles. Most cases cast f$0 to a screen or dialog, but
 * case 5 passes it on as a TodayTaskResult. Each case casts the emitted value to its own
 * LiveData's type.
 */
package app.observer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.HistoryBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.TodayTaskResult;
import com.jz.jzdj.data.response.TodayTaskWatchAdResult;
import com.jz.jzdj.data.response.WithDrawalBindInfo;
import com.jz.jzdj.data.response.WithDrawalInfo;
import com.jz.jzdj.databinding.ActivityWithDrawalBinding;
import com.jz.jzdj.databinding.DialogScoreBinding;
import com.jz.jzdj.databinding.FragmentAllRankListCommonBinding;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentSearchResultTheaterBinding;
import com.jz.jzdj.search.view.SearchResultTheaterFragment;
import com.jz.jzdj.theatertab.model.AllRankListTabVM;
import com.jz.jzdj.theatertab.view.AllRankListCommonFragment;
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel;
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel;

import collection.CollectionUtils;
import app.theater.model.AllRankListRuleItemVM;
import app.theater.model.AllRankListSubListPageVM;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.log2.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Shared LiveData observer; the body that runs is chosen by {@code $r8$classId}.
 */
public final class DataUpdateObserver implements Observer {

    /**
     * Values 0 to 5 select a case, and any other value runs the history body with f$0 as a
     * HistoryVideo fragment.
     */
    public final int $r8$classId;
    /**
     * The runtime type must match the cast in the chosen case.
     */
    public final Object f$0;

    public DataUpdateObserver(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                SearchResultTheaterFragment this$0 = (SearchResultTheaterFragment) this.f$0;
                int i8 = SearchResultTheaterFragment.DEFAULT_VALUE;
                Resource resource = (Resource) obj;
                // An unsuccessful Resource leaves the list, the state view and their visibility as
                // they were.
                if (resource.isSuccessful()) {
                    BindingAdapter bindingAdapter = this$0.getResultAdapter();
                    bindingAdapter.setModels((List) resource.getData());
                    this$0.getBinding().mSearchResultRV.setVisibility(View.VISIBLE);
                    this$0.getBinding().stateView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                AllRankListCommonFragment this$02 = (AllRankListCommonFragment) this.f$0;
                int i9 = AllRankListCommonFragment.defaultPosition;
                List<? extends Object> list = (List) obj;
                // A missing page VM or parent tab gives a null rule description, which counts as
                // empty and skips the rule row.
                AllRankListSubListPageVM allRankListSubListPageVM = (AllRankListSubListPageVM) this$02.getBinding().getPageVm();
                AllRankListTabVM allRankListTabVM = allRankListSubListPageVM != null ? allRankListSubListPageVM.getParentTabVm() : null;
                if (!TextUtils.isEmpty(allRankListTabVM != null ? allRankListTabVM.getRuleDesc() : null)) {
                    RecyclerView directionPreferenceRecyclerView = this$02.getBinding().rv;
                    BindingAdapter findAdapter = RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView);
                    AllRankListRuleItemVM[] allRankListRuleItemVMArr = new AllRankListRuleItemVM[1];
                    AllRankListSubListPageVM allRankListSubListPageVM2 = (AllRankListSubListPageVM) this$02.getBinding().getPageVm();
                    AllRankListTabVM allRankListTabVM2 = allRankListSubListPageVM2 != null ? allRankListSubListPageVM2.getParentTabVm() : null;
                    String it = allRankListTabVM2 != null ? allRankListTabVM2.getRuleDesc() : null;
                    if (it == null) {
                        it = "";
                    }
                    // The description is read again after the check, and null becomes "", so the
                    // rule item never holds null.
                    allRankListRuleItemVMArr[0] = new AllRankListRuleItemVM(it, "");
                    // The one-item rule list is written straight into the adapter's B field, and a
                    // full redraw follows before the models are set below.
                    findAdapter.B = CollectionUtils.asList(allRankListRuleItemVMArr);
                    findAdapter.notifyDataSetChanged();
                }
                RecyclerView directionPreferenceRecyclerView2 = this$02.getBinding().rv;
                BindingAdapter findAdapter2 = RecyclerUtilsKt.getBindingAdapter(directionPreferenceRecyclerView2);
                findAdapter2.setModels(list);
                // The refresh is closed as successful after the models are set, whether or not a
                // rule row was added.
                this$02.getBinding().refreshLayout.finishRefresh(true);
                return;
            case 2:
                SchemePageVipRechargeActivity this$03 = (SchemePageVipRechargeActivity) this.f$0;
                int i10 = SchemePageVipRechargeActivity.DEFAULT_INDEX;
                // The emitted value is ignored; any emission clears the pending pay bean.
                this$03.setPendingPayBean(null);
                return;
            case 3:
                WithDrawalActivity this$04 = (WithDrawalActivity) this.f$0;
                int i11 = WithDrawalActivity.ZERO;
                WithDrawalBindInfo bindInfo = (WithDrawalBindInfo) obj;
                // The refresh is closed before the info list is walked. Only entries of type 2
                // change anything, and if several match, the last one's label wins.
                this$04.getBinding().refreshLayout.finishRefresh();
                Iterator<WithDrawalInfo> it2 = bindInfo.getInfo().iterator();
                while (it2.hasNext()) {
                    WithDrawalInfo next = it2.next();
                    int type = next.getType();
                    if (type != 1 && type == 2) {
                        // This body only ever sets the bound flag to true, never back to false, so
                        // once it is set the unbound reset below is skipped on later emissions.
                        this$04.setBound(true);
                        this$04.getBinding().tvChange.setText("换绑");
                        this$04.setCanChangeBind(next.getChangeBind());
                        ViewUtils.setShown(this$04.getBinding().tvAccountInfo, true);
                        TextView textView = this$04.getBinding().tvAccountInfo;
                        String nickname = next.getNickname();
                        String str = "已绑定";
                        // The label takes the nickname first, then the payee id and name, and
                        // falls back to the plain bound label when all three are null or empty.
                        if (!(nickname == null || nickname.length() == 0)) {
                            StringBuilder builder = new StringBuilder("已绑定：");
                            builder.append(next.getNickname());
                            str = builder.toString();
                        } else if (!TextUtils.isEmpty(next.getPayeeId()) || !TextUtils.isEmpty(next.getPayeeName())) {
                            String payeeIdOrEmpty = next.getPayeeId();
                            if (payeeIdOrEmpty == null) {
                                payeeIdOrEmpty = "";
                            }
                            // An id without "@" is handled as a phone number, and an id with "@"
                            // as an e-mail address.
                            if (!kotlin.text.StringsKt.contains(payeeIdOrEmpty, "@", false)) {
                                StringBuilder sb = new StringBuilder();
                                String payeeName = next.getPayeeName();
                                if (payeeName == null) {
                                    payeeName = "";
                                }
                                // The name comes first, then a space, then the id, so a missing
                                // name leaves a leading space.
                                sb.append(payeeName).append(' ');
                                String payeeId = next.getPayeeId();
                                if (TextUtils.isEmpty(payeeId)) {
                                    payeeId = "";
                                } else {
                                    try {
                                        // The pattern needs 11 digits in a row: "13812345678"
                                        // becomes "138****5678", while shorter ids pass through
                                        // unchanged. Any exception is swallowed and leaves the id
                                        // as it was.
                                        if (!TextUtils.isEmpty(payeeId)) {
                                            // Hide the middle four digits of a phone number
                                            payeeId = payeeId.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                                        }
                                    } catch (Exception unused) {
                                    }
                                }
                                sb.append(payeeId);
                                str = sb.toString();
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                String payeeName2 = next.getPayeeName();
                                if (payeeName2 == null) {
                                    payeeName2 = "";
                                }
                                sb2.append(payeeName2).append(' ');
                                String payeeId2 = next.getPayeeId();
                                if (TextUtils.isEmpty(payeeId2)) {
                                    payeeId2 = "";
                                } else if (!TextUtils.isEmpty(payeeId2)) {
                                    // Keep only the first character of the e-mail's local part
                                    payeeId2 = payeeId2.substring(0, 1) + "****@" + payeeId2.split("@")[1];
                                }
                                sb2.append(payeeId2);
                                str = sb2.toString();
                            }
                        }
                        textView.setText(str);
                    }
                }
                // With no bound account the label is reset, the account text is cleared and the
                // text view is hidden.
                if (!this$04.isBound()) {
                    this$04.getBinding().tvChange.setText("绑定");
                    this$04.getBinding().tvAccountInfo.setText("");
                    ViewUtils.setShown(this$04.getBinding().tvAccountInfo, false);
                    return;
                }
                return;
            case 4:
                ScoreDialogFragment this$05 = (ScoreDialogFragment) this.f$0;
                int i12 = ScoreDialogFragment.DEFAULT_LEVEL;
                String it3 = (String) obj;
                DialogScoreBinding dialogScoreBinding = this$05.binding;
                // The emitted string is shown in the score text as it stands.
                dialogScoreBinding.scoreText.setText(it3);
                return;
            case 5:
                // Here f$0 is the task result itself, not a screen, and the static helper gets it
                // together with the emitted watch-ad result.
                TodayTaskDialog.showCoinRewardToast((TodayTaskResult) this.f$0, (TodayTaskWatchAdResult) obj);
                return;
            default:
                HomeVideoHistoryFragment this$06 = (HomeVideoHistoryFragment) this.f$0;
                int i13 = HomeVideoHistoryFragment.classInitMarker;
                // reportPageView is set on every emission, including a null or empty list.
                this$06.setReportPageView(true);
                // While refreshing, the adapter's F and models are cleared first and the recycler
                // is notified, so the new page replaces the old rows instead of being appended.
                if (this$06.getViewModel().getRefreshing()) {
                    RecyclerView recyclerView3 = this$06.getBinding().rvVideo;
                    RecyclerUtilsKt.getBindingAdapter(recyclerView3).getCheckedPosition().clear();
                    this$06.getModels().clear();
                    RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
                }
                List list2 = (List) obj;
                // A null or empty list adds nothing, leaves the loading flag as it is and skips
                // the redraw below.
                if (!(list2 == null || list2.isEmpty())) {
                    // The loading flag is cleared only when rows arrive, and all new beans are
                    // appended in the order they were emitted.
                    this$06.getCollectTabViewModel().loadingLiveData.setValue(Boolean.FALSE);
                    Iterator it4 = list2.iterator();
                    while (it4.hasNext()) {
                        HistoryBean bean = (HistoryBean) it4.next();
                        RecyclerView recyclerView4 = this$06.getBinding().rvVideo;
                        // In toggle mode each incoming bean is marked as editable before it is
                        // added, so new pages match rows already being edited.
                        if (RecyclerUtilsKt.getBindingAdapter(recyclerView4).getToggleMode()) {
                            bean.setEdit(true);
                        }
                        this$06.getModels().add(bean);
                    }
                    // Insert the "earlier" title before the first item older than three days
                    if (!this$06.getModels().contains(this$06.getEarlierTitle())) {
                        List<Object> list3 = this$06.getModels();
                        Iterator<Object> it5 = list3.iterator();
                        // For models [r1, r2, o1], where r is recent and o is older, the search
                        // stops at index 2 and gives [r1, r2, E, o1]. Titles skip the test because
                        // they are not HistoryBean.
                        int i = 0;
                        while (true) {
                            if (!it5.hasNext()) {
                                i = -1;
                                break;
                            }
                            Object item = it5.next();
                            if ((item instanceof HistoryBean) && !((HistoryBean) item).getLastThreeDay()) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        // A result of -1 means no older item exists, so no title is added. The
                        // contains check above keeps each title to one copy until a refresh clears
                        // the models.
                        if (i >= 0) {
                            list3.add(i, this$06.getEarlierTitle());
                        }
                    }
                    // Insert the "last three days" title before the first recent item
                    if (!this$06.getModels().contains(this$06.getLastThreeDayTitle())) {
                        List<Object> list4 = this$06.getModels();
                        Iterator<Object> it6 = list4.iterator();
                        int i2 = 0;
                        while (true) {
                            if (!it6.hasNext()) {
                                i2 = -1;
                                break;
                            }
                            Object item2 = it6.next();
                            if ((item2 instanceof HistoryBean) && ((HistoryBean) item2).getLastThreeDay()) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                        if (i2 >= 0) {
                            list4.add(i2, this$06.getLastThreeDayTitle());
                        }
                    }
                    this$06.getBinding().statusView.showSuccess();
                    // When everything is selected, the new rows are checked too, and the redraw
                    // that follows shows them checked.
                    if (this$06.getAllSelected()) {
                        RecyclerView recyclerView5 = this$06.getBinding().rvVideo;
                        RecyclerUtilsKt.getBindingAdapter(recyclerView5).checkedAll(true);
                    }
                    RecyclerView recyclerView6 = this$06.getBinding().rvVideo;
                    RecyclerUtilsKt.getBindingAdapter(recyclerView6).notifyDataSetChanged();
                }
                return;
        }
    }
}

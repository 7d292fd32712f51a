/*
 * A single LiveData Observer routes each change notification to one of ten screen-specific
 * handlers, picked by the integer kind fixed at construction. Each handler casts target to the
 * screen type for that kind and casts the emitted value to the payload that screen's LiveData
 * carries. A kind paired with the wrong target or payload therefore fails with ClassCastException
 * on the first change. Handlers read and write the target's binding, adapter or view-model fields
 * directly, and the observer keeps no state beyond kind and target.
 */
package app.ui.observers;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.data.response.SimpleTheaterListBean;
import com.jz.jzdj.data.response.member.SingleBindCard;
import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.databinding.ActivityYoungModeBinding;
import com.jz.jzdj.databinding.DialogPayTypeChooseBinding;
import com.jz.jzdj.databinding.FragmentCollectTabBinding;
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding;
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.ui.activity.MineCollectActivity;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.young.YoungModeActivity;
import com.jz.jzdj.ui.dialog.PayTypeChooseDialog;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectTabFragment;
import com.jz.jzdj.ui.fragment.MineAppointmentFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

import ext.BindingUtils;
import ext.ViewUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import com.drake.brv.utils.RecyclerUtilsKt;

import signin.SignInTaskItem;

// Shared observer: kind selects which screen's LiveData handling runs.
public final class DispatchObserver implements Observer {
    /**
     * Set once in the constructor: values 0 through 9 select their own branch, and any other value
     * falls into the default branch, which treats target as a VideoFragment.
     */
    public final int kind;
    /**
     * The screen object whose views or fields are updated; its runtime type must match what the
     * branch for kind casts it to.
     */
    public final Object target;

    public DispatchObserver(int dispatchKind, Object target) {
        this.kind = dispatchKind;
        this.target = target;
    }

    /**
     * Runs the branch for kind on every emission; every branch returns straight after its work, so
     * no two branches ever run for one change.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Declared outside the switch and starting false; only case 6 sets it, when the second
        // card matches the selected card under pay type 7.
        boolean secondSelected = false;
        switch (kind) {
            case 0:
                InterestSettingDialogFragment interestSettingDialogFragment = (InterestSettingDialogFragment) this.target;
                // Unboxing means a null emission throws NullPointerException; a false value does
                // nothing, and the callback runs only on true when one is set.
                if (((Boolean) obj).booleanValue()) {
                    SettingCallback callback = interestSettingDialogFragment.callback;
                    if (callback != null) {
                        callback.run();
                    }
                }
                return;
            case 1:
                TheaterSubListStaggered2cFragment theaterSubListFragment = (TheaterSubListStaggered2cFragment) this.target;
                List theaterList = (List) obj;
                DirectionPreferenceRecyclerView sublistView = ((FragmentTheaterSublistBinding) theaterSubListFragment.getBinding()).rv;
                BindingAdapter sublistAdapter = BindingUtils.findBindingAdapter(sublistView);
                if (sublistAdapter != null) {
                    // addModels appends to the existing models rather than replacing them, so each
                    // emission extends the list; if no adapter is found on the view, the data is
                    // dropped silently.
                    sublistAdapter.addModels(theaterList);
                }
                return;
            case 2:
                MineCollectActivity mineCollectActivity = (MineCollectActivity) this.target;
                // The toolbar's right item changes only while the pager shows its first page,
                // where true hides it and false shows it; on any other page the emission is
                // ignored.
                if (((ActivityMineCollectBinding) mineCollectActivity.getBinding()).pager.getCurrentItem() == 0) {
                    ViewUtils.setVisible(((ActivityMineCollectBinding) mineCollectActivity.getBinding()).toolbarRight, !((Boolean) obj).booleanValue());
                    return;
                }
                return;
            case 3:
                VideoCollectionDetailsActivity videoCollectionDetailsActivity = (VideoCollectionDetailsActivity) this.target;
                Pair pair = (Pair) obj;
                // Only the pair's second element is used, converted through Number.intValue; the
                // first element is ignored.
                videoCollectionDetailsActivity.currentPosition = ((Number) pair.getSecond()).intValue();
                return;
            case 4:
                ShortVideoActivity2 shortVideoActivity2 = (ShortVideoActivity2) this.target;
                ShortVideoViewModel shortVideoViewModel = (ShortVideoViewModel) shortVideoActivity2.getViewModel();
                // The emitted value is not read here and serves only as a trigger; the state
                // passed on comes from pendingState, with a null value treated as false.
                Boolean value = ((ShortVideoViewModel) shortVideoActivity2.getViewModel()).pendingState.getValue();
                if (value == null) {
                    value = Boolean.FALSE;
                }
                shortVideoViewModel.updateState(value);
                return;
            case 5:
                YoungModeActivity youngModeActivity = (YoungModeActivity) this.target;
                RecyclerView recyclerView = ((ActivityYoungModeBinding) youngModeActivity.getBinding()).rvYoungTheater;
                // setModels replaces the whole list with the bean's list on each emission.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(((SimpleTheaterListBean) obj).getList());
                return;
            case 6:
                PayTypeChooseDialog payTypeChooseDialog = (PayTypeChooseDialog) this.target;
                List cardList = (List) obj;
                NewVipRechargeViewModel rechargeViewModel = payTypeChooseDialog.viewModel;
                DialogPayTypeChooseBinding payBinding = payTypeChooseDialog.databing;
                // With bankCardEnabled false the card area is left exactly as it was.
                if (rechargeViewModel.bankCardEnabled) {
                    // A null or empty list falls to the else branch, which shows the add-card
                    // layout and hides the list and both card rows.
                    if (cardList != null && cardList.size() > 0) {
                        payBinding.layoutAddCard.setVisibility(View.GONE);
                        payBinding.layoutCardList.setVisibility(View.VISIBLE);
                        // Always true inside this branch because size is above zero, so the first
                        // row is filled whenever at least one card exists.
                        if (cardList.size() >= 1) {
                            SingleBindCard firstCard = (SingleBindCard) cardList.get(0);
                            payBinding.layoutCardFirst.setVisibility(View.VISIBLE);
                            // card type 2 is labelled as credit card, any other as debit card
                            String firstLabel = firstCard.getCard_type() == 2
                                    ? firstCard.getBank_name() + "\u4fe1\u7528\u5361\uff08" + firstCard.getCard_no_last()
                                    + "\uff09"
                                    : firstCard.getBank_name() + "\u50a8\u84c4\u5361\uff08" + firstCard.getCard_no_last()
                                    + "\uff09";
                            payBinding.tvCardFirst.setText(firstLabel);
                            View firstCardView = payBinding.layoutCardFirst;
                            // Example: pay type 7 with a selected card whose id equals the first
                            // card's id marks the row selected; pay type 3 leaves it unselected
                            // whatever card is stored.
                            Integer payType = rechargeViewModel.payType.getValue();
                            boolean firstSelected;
                            // a card row is selected only when pay type 7 is chosen with this card
                            if (payType != null && payType.intValue() == 7) {
                                SingleBindCard selectedCard = rechargeViewModel.selectedCard;
                                firstSelected = selectedCard != null && firstCard.getId() == selectedCard.getId();
                            } else {
                                firstSelected = false;
                            }
                            firstCardView.setSelected(firstSelected);
                        }
                        // Only the first two cards are shown, so any third or later card is
                        // ignored; with exactly one card the second row is hidden.
                        if (cardList.size() >= 2) {
                            SingleBindCard secondCard = (SingleBindCard) cardList.get(1);
                            payBinding.layoutCardSecond.setVisibility(View.VISIBLE);
                            String secondLabel = secondCard.getCard_type() == 2
                                    ? secondCard.getBank_name() + "\u4fe1\u7528\u5361\uff08" + secondCard.getCard_no_last()
                                    + "\uff09"
                                    : secondCard.getBank_name() + "\u50a8\u84c4\u5361\uff08" + secondCard.getCard_no_last()
                                    + "\uff09";
                            payBinding.tvCardSecond.setText(secondLabel);
                            View secondCardView = payBinding.layoutCardSecond;
                            Integer payType = rechargeViewModel.payType.getValue();
                            // Same rule as the first row; because secondSelected starts false, a
                            // missing or non-matching selected card leaves the row unselected.
                            if (payType != null && payType.intValue() == 7) {
                                SingleBindCard selectedCard = rechargeViewModel.selectedCard;
                                if (selectedCard != null && secondCard.getId() == selectedCard.getId()) {
                                    secondSelected = true;
                                }
                            }
                            secondCardView.setSelected(secondSelected);
                        } else {
                            // Hides a second row left visible from an earlier emission that had
                            // two cards.
                            payBinding.layoutCardSecond.setVisibility(View.GONE);
                        }
                    } else {
                        // Resets every card view, so rows from an earlier non-empty list do not
                        // stay on screen.
                        payBinding.layoutAddCard.setVisibility(View.VISIBLE);
                        payBinding.layoutCardList.setVisibility(View.GONE);
                        payBinding.layoutCardFirst.setVisibility(View.GONE);
                        payBinding.layoutCardSecond.setVisibility(View.GONE);
                    }
                }
                return;
            case 7:
                NewUserSignInDialog newUserSignInDialog = (NewUserSignInDialog) this.target;
                SignInTaskItem signInTaskItem = (SignInTaskItem) obj;
                newUserSignInDialog.getViewBinding().tvTitle.setText(signInTaskItem.title);
                newUserSignInDialog.getViewBinding().tvReward.setText(signInTaskItem.reward);
                newUserSignInDialog.getViewBinding().tvDescription.setText(signInTaskItem.description);
                newUserSignInDialog.getViewBinding().tvButton.setText(signInTaskItem.buttonText);
                // A finished task gets grey text and the no-click background and returns early;
                // otherwise the button gets white text and the normal background.
                if (signInTaskItem.done) {
                    newUserSignInDialog.getViewBinding().tvButton.setTextColor(Color.parseColor("#FF999999"));
                    newUserSignInDialog.getViewBinding().tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button_noclick);
                    return;
                }
                newUserSignInDialog.getViewBinding().tvButton.setTextColor(Color.parseColor("#FFFFFF"));
                newUserSignInDialog.getViewBinding().tvButton.setBackgroundResource(R.drawable.shape_sign_in_task_button);
                return;
            case 8:
                CollectTabFragment collectTabFragment = (CollectTabFragment) this.target;
                // actionView is hidden only when the first page is showing and the value is true;
                // every other combination shows it, e.g. second page with true leaves it visible.
                if (((FragmentCollectTabBinding) collectTabFragment.getBinding()).viewPager.getCurrentItem() == 0) {
                    if (((Boolean) obj).booleanValue()) {
                        ViewUtils.setVisible(((FragmentCollectTabBinding) collectTabFragment.getBinding()).actionView, false);
                        return;
                    }
                }
                ViewUtils.setVisible(((FragmentCollectTabBinding) collectTabFragment.getBinding()).actionView, true);
                return;
            case 9:
                MineAppointmentFragment mineAppointmentFragment = (MineAppointmentFragment) this.target;
                Collection appointments = (List) obj;
                // A null or empty list leaves the page and adapter untouched, so whatever they
                // showed before stays on screen.
                if (appointments != null && !appointments.isEmpty()) {
                    ((FragmentMineAppointmentBinding) mineAppointmentFragment.getBinding()).page.f();
                    BindingAdapter appointmentAdapter = mineAppointmentFragment.adapter;
                    // The adapter field may be null, in which case the models are not set,
                    // although f on the page has already run.
                    if (appointmentAdapter != null) {
                        appointmentAdapter.setModels(kotlin.collections.b.I(appointments));
                    }
                }
                return;
            default:
                // Every kind outside 0 to 9 ends here; the emitted value is ignored and the change
                // is handed to VideoFragment.handleChange with the target.
                VideoFragment.handleChange((VideoFragment) this.target);
                return;
        }
    }
}

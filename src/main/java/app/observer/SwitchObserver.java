/*
 * Dispatches each LiveData emission to one of eight handlers or a fallback, chosen by the kind
 * fixed at construction. Each case casts both target and the emitted value to the types it
 * expects. The handlers switch search fragments, drive a save-progress dialog, update pay-type
 * rows, refresh sign-in tasks, toggle collect-tab edit mode and update barrage visibility. No
 * state is shared between cases; each reads only target, the emitted value and objects reached
 * through target. An observer whose kind does not match its target or value type fails with a
 * ClassCastException when a value arrives.
 */
package app.observer;

import app.signin.model.SignInTask;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.dldj.R;
import com.jz.jzdj.app.presenter.ABTestPresenter;
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.data.response.member.VipGoodsBean;
import com.jz.jzdj.data.response.member.VipPayWay;
import com.jz.jzdj.databinding.FragmentCollectTabBinding;
import com.jz.jzdj.search.view.PageState;
import com.jz.jzdj.search.view.SearchActivity;
import com.jz.jzdj.search.view.SearchForecastFragment;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.search.view.SearchResultFragment;
import com.jz.jzdj.setting.event.UserPreferencesEvent;
import com.jz.jzdj.setting.interest.MineInterestSettingActivity;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.PayTypeChooseDialog;
import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;
import com.jz.jzdj.ui.fragment.CollectTabFragment;
import com.jz.jzdj.ui.fragment.VideoFragment;
import com.jz.jzdj.ui.viewmodel.MainViewModel;
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.common.ext.CommExtKt;
import app.log2.LoadingDialogKt;
import app.log2.ViewUtils;

import kotlin.Pair;

/**
 * LiveData observer shared by several screens; {@code kind} selects the handler
 * that runs against {@code target}.
 */
public final class SwitchObserver implements Observer {
    /**
     * Selects the case in onChanged. Values 0 to 7 have their own handlers, and any other value
     * falls to the default, which treats target as a BaseViewModelActivity.
     */
    public final int kind;
    /**
     * The activity, fragment or dialog the selected handler acts on; it must be of the class that
     * kind's case casts to.
     */
    public final Object target;

    public SwitchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast of p0 happens inside each case, so an instance must only observe LiveData whose
     * value type matches its kind.
     */
    @Override
    public final void onChanged(final Object p0) {
        switch (this.kind) {
            // Search page state: each state builds one transaction that shows or adds its own
            // fragment by tag and hides or removes the others, so only that state's fragment is
            // left visible once the transaction runs.
            case 0: {
                final SearchActivity searchActivity = (SearchActivity) this.target;
                final PageState state = (PageState) p0;
                switch (state) {
                    // Home is only ever hidden, never removed, so here it is shown again with its
                    // state kept if it exists. Forecast and result are removed and are rebuilt
                    // from scratch the next time their states arrive.
                    case PageStateHome: {
                        final FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        final Fragment homeFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateHome.getTag());
                        // The tag lookups work only because every fragment is added under its
                        // PageState tag.
                        if (homeFragment == null) {
                            transaction.add(R.id.fl_content, new SearchHomeFragment(), PageState.PageStateHome.getTag());
                        } else {
                            transaction.show(homeFragment);
                        }
                        final Fragment forecastFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateForecast.getTag());
                        if (forecastFragment != null) {
                            transaction.remove(forecastFragment);
                        }
                        final Fragment resultFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateResult.getTag());
                        if (resultFragment != null) {
                            transaction.remove(resultFragment);
                        }
                        // commit() schedules the transaction instead of running it at once, so a
                        // fragment added here is not yet visible to findFragmentByTag until the
                        // transaction has executed.
                        transaction.commit();
                        break;
                    }
                    // Home is kept but hidden. The forecast fragment is added only when nothing
                    // holds its tag, which prevents a duplicate if the same state is emitted
                    // twice.
                    case PageStateForecast: {
                        final FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        final Fragment homeFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateHome.getTag());
                        if (homeFragment != null) {
                            transaction.hide(homeFragment);
                        }
                        if (searchActivity.getSupportFragmentManager().findFragmentByTag(PageState.PageStateForecast.getTag()) == null) {
                            transaction.add(R.id.fl_content, new SearchForecastFragment(), PageState.PageStateForecast.getTag());
                        }
                        final Fragment resultFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateResult.getTag());
                        if (resultFragment != null) {
                            transaction.remove(resultFragment);
                        }
                        transaction.commit();
                        break;
                    }
                    // Moving to results discards any forecast fragment, so a later forecast state
                    // creates a new one.
                    case PageStateResult: {
                        final FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        final Fragment homeFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateHome.getTag());
                        if (homeFragment != null) {
                            transaction.hide(homeFragment);
                        }
                        final Fragment forecastFragment = searchActivity.getSupportFragmentManager()
                                .findFragmentByTag(PageState.PageStateForecast.getTag());
                        if (forecastFragment != null) {
                            transaction.remove(forecastFragment);
                        }
                        if (searchActivity.getSupportFragmentManager().findFragmentByTag(PageState.PageStateResult.getTag()) == null) {
                            transaction.add(R.id.fl_content, new SearchResultFragment(), PageState.PageStateResult.getTag());
                        }
                        transaction.commit();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Saving interest settings. Loading shows the dialog with the save tip; success posts
            // UserPreferencesEvent, dismisses the dialog and finishes the activity; failure shows
            // a toast and dismisses the dialog but leaves the activity open.
            case 1: {
                final MineInterestSettingActivity mineInterestSettingActivity = (MineInterestSettingActivity) this.target;
                final Resource resource = (Resource) p0;
                if (resource.isLoading()) {
                    final String string = mineInterestSettingActivity.getString(R.string.mine_interest_save_tip);
                    LoadingDialogKt.showLoadingDialog(mineInterestSettingActivity, string, null);
                    break;
                }
                if (resource.isSuccessful()) {
                    // The event is posted before finish() so subscribers hear of the change before
                    // this activity closes.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UserPreferencesEvent());
                    LoadingDialogKt.dismissLoadingDialog();
                    mineInterestSettingActivity.finish();
                    break;
                }
                if (resource.isFail()) {
                    CommExtKt.showToast(mineInterestSettingActivity.getString(R.string.mine_interest_save_error_tip), null, null, 7);
                    LoadingDialogKt.dismissLoadingDialog();
                    break;
                }
                // A resource that is not loading, successful or failed is ignored, and any open
                // dialog stays up.
                break;
            }
            // When isBenchmarkWithHg() is true, the emitted flag is forwarded to the main view
            // model's collect-tab visibility. Otherwise the flag is not read and the drag float
            // layout is refreshed instead.
            case 2: {
                final TheaterFragment theaterFragment = (TheaterFragment) this.target;
                final Boolean b9 = (Boolean) p0;
                if (ABTestPresenter.INSTANCE.isBenchmarkWithHg()) {
                    theaterFragment.getMainViewModel().isCollectTabVisible().setValue(b9);
                } else {
                    theaterFragment.updateDragFloatLayout();
                }
                break;
            }
            // Welfare goods changes go straight to the activity's static handler, with the
            // activity as its first argument.
            case 3:
                ShortVideoActivity2.onWelfareGoodsChanged((ShortVideoActivity2) this.target, (FirstWelfareRetrieveGoodsBean) p0);
                break;
            // A null pay type leaves the dialog untouched. Each row is selected only when the
            // value equals its code (1 for wx, 2 for zfb, 7 for unionpay) and is deselected
            // otherwise. For example, value 2 selects the zfb row and clears wx and unionpay.
            case 4: {
                final PayTypeChooseDialog payTypeChooseDialog = (PayTypeChooseDialog) this.target;
                final Integer n3 = (Integer) p0;
                if (n3 != null) {
                    final int intValue = n3;
                    if (intValue == 1) {
                        payTypeChooseDialog.getDatabing().clWechatSelect.setSelected(true);
                        payTypeChooseDialog.getDatabing().tvWx.setSelected(true);
                        payTypeChooseDialog.getDatabing().ivWx.setSelected(true);
                    } else {
                        payTypeChooseDialog.getDatabing().clWechatSelect.setSelected(false);
                        payTypeChooseDialog.getDatabing().tvWx.setSelected(false);
                        payTypeChooseDialog.getDatabing().ivWx.setSelected(false);
                    }
                    if (intValue == 2) {
                        payTypeChooseDialog.getDatabing().clZfbSelect.setSelected(true);
                        payTypeChooseDialog.getDatabing().tvZfb.setSelected(true);
                        payTypeChooseDialog.getDatabing().ivZfb.setSelected(true);
                    } else {
                        payTypeChooseDialog.getDatabing().clZfbSelect.setSelected(false);
                        payTypeChooseDialog.getDatabing().tvZfb.setSelected(false);
                        payTypeChooseDialog.getDatabing().ivZfb.setSelected(false);
                    }
                    if (intValue == 7) {
                        payTypeChooseDialog.getDatabing().clUnionpaySelect.setSelected(true);
                        payTypeChooseDialog.getDatabing().tvUnionpay.setSelected(true);
                        payTypeChooseDialog.getDatabing().ivUnionpay.setSelected(true);
                    } else {
                        payTypeChooseDialog.getDatabing().clUnionpaySelect.setSelected(false);
                        payTypeChooseDialog.getDatabing().tvUnionpay.setSelected(false);
                        payTypeChooseDialog.getDatabing().ivUnionpay.setSelected(false);
                        // The two card rows are cleared whenever the value is not 7; when it is 7
                        // their selection is left as it was.
                        payTypeChooseDialog.getDatabing().llCard1.setSelected(false);
                        payTypeChooseDialog.getDatabing().llCard2.setSelected(false);
                    }
                    // Bank-card support falls back to true when no goods are selected or the flag
                    // is null. For example, with no selection b10 is true and alpha is 1.0.
                    final NewVipRechargeViewModel viewModel = payTypeChooseDialog.viewModel;
                    final VipGoodsBean selectedGoods = viewModel.getSelectedGoods();
                    Boolean t3;
                    if (selectedGoods != null) {
                        t3 = selectedGoods.getSupportsBankCardPayment();
                    } else {
                        t3 = null;
                    }
                    boolean b10;
                    if (t3 != null) {
                        b10 = t3;
                    } else {
                        b10 = true;
                    }
                    // If card payment is not supported, the unionpay, card1, card2 and other-card
                    // rows are dimmed to 0.2 and their containers are disabled. Otherwise they are
                    // restored to full opacity and enabled.
                    float alpha;
                    if (b10) {
                        alpha = 1.0f;
                    } else {
                        alpha = 0.2f;
                    }
                    payTypeChooseDialog.getDatabing().tvUnionpay.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().ivUnionpay.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().clUnionpaySelect.setEnabled(b10);
                    payTypeChooseDialog.getDatabing().tvCard1.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().ivCard1.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().llCard1.setEnabled(b10);
                    payTypeChooseDialog.getDatabing().tvCard2.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().ivCard2.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().llCard2.setEnabled(b10);
                    payTypeChooseDialog.getDatabing().tvOtherCard.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().ivOtherCard.setAlpha(alpha);
                    payTypeChooseDialog.getDatabing().llOtherCard.setEnabled(b10);
                    // The wx row stays enabled only when the selected goods' pay way is ALL. A
                    // null selection also compares unequal to ALL and so dims wx. This runs after
                    // the selection step, so a wx row selected above can end up selected but
                    // disabled.
                    final NewVipRechargeViewModel viewModel3 = payTypeChooseDialog.viewModel;
                    final VipGoodsBean selectedGoods2 = viewModel3.getSelectedGoods();
                    if ((selectedGoods2 != null ? selectedGoods2.getPayWay() : null) != VipPayWay.ALL) {
                        payTypeChooseDialog.getDatabing().ivWx.setAlpha(0.2f);
                        payTypeChooseDialog.getDatabing().tvWx.setAlpha(0.2f);
                        payTypeChooseDialog.getDatabing().clWechatSelect.setEnabled(false);
                    } else {
                        payTypeChooseDialog.getDatabing().ivWx.setAlpha(1.0f);
                        payTypeChooseDialog.getDatabing().tvWx.setAlpha(1.0f);
                        payTypeChooseDialog.getDatabing().clWechatSelect.setEnabled(true);
                    }
                }
                break;
            }
            // Work happens only for a non-null pair whose first element is true. In that case the
            // whole task list is redrawn, and the second element, cast to SignInTask, is passed to
            // remindTomorrow.
            case 5: {
                final NewUserSignInDialog newUserSignInDialog = (NewUserSignInDialog) this.target;
                final Pair pair = (Pair) p0;
                if (pair != null && (Boolean) pair.getFirst()) {
                    final RecyclerView.Adapter adapter = newUserSignInDialog.getBinding().tasksView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    final SignInTask signInTask = (SignInTask) pair.getSecond();
                    newUserSignInDialog.getViewModel().remindTomorrow(signInTask);
                }
                break;
            }
            // When the edit-mode flag is true, the button shows the first label, user swiping on
            // viewPager is turned off and the edit panel is shown. When it is false, all three are
            // reversed.
            case 6: {
                final CollectTabFragment collectTabFragment = (CollectTabFragment) this.target;
                final Boolean b8 = (Boolean) p0;
                final TextView editText = collectTabFragment.getBinding().tvEdit;
                editText.setText(b8 ? "取消" : "编辑");
                collectTabFragment.getBinding().viewPager.setUserInputEnabled(!b8);
                ViewUtils.setVisible(collectTabFragment.getBinding().editPanel, b8);
                break;
            }
            // The emitted value is not read. Instead, barrageEnabled is read again from the
            // fragment's view model, with null treated as false, and passed to the adapter's view
            // model. Nothing happens until both the adapter and its view model exist.
            case 7: {
                final VideoFragment videoFragment = (VideoFragment) this.target;
                final VideoRecommendAdapter adapter = videoFragment.getAdapter();
                if (adapter != null) {
                    final RecommendVideoListViewModel viewModel = adapter.getViewModel();
                    if (viewModel != null) {
                        final Boolean value = videoFragment.getViewModel().getBarrageEnabled().getValue();
                        viewModel.updateBarrageVisibility(value == null ? Boolean.FALSE : value);
                    }
                }
                break;
            }
            // Every kind outside 0 to 7, negative ones included, lands here and passes the emitted
            // flag to onRequestEmpty.
            default:
                ((BaseViewModelActivity) this.target).onRequestEmpty((Boolean) p0);
                break;
        }
    }
}

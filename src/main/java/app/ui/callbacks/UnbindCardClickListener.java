/*
 * Confirm listener for the unbind card dialog: it reads the card bound to the row, asks the bank
 * card view model to unbind it by id, then closes the dialog.
 */
package app.ui.callbacks;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.member.SingleBindCard;
import com.jz.jzdj.ui.activity.BankCardManagerActivity;
import com.jz.jzdj.ui.dialog.UnbindCardDialog;
import com.jz.jzdj.ui.viewmodel.BankCardManagerViewModel;

public final class UnbindCardClickListener implements View.OnClickListener {
    public final BankCardManagerActivity activity;
    public final UnbindCardDialog dialog;
    public final BindingAdapter.BindingViewHolder viewHolder;

    public UnbindCardClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, BankCardManagerActivity bankCardManagerActivity, UnbindCardDialog unbindCardDialog) {
        this.viewHolder = bindingViewHolder;
        this.activity = bankCardManagerActivity;
        this.dialog = unbindCardDialog;
    }

    @Override
    public final void onClick(View view) {
        // The model is read at click time, so it is whatever card the view holder shows when
        // tapped.
        SingleBindCard card = (SingleBindCard) this.viewHolder.getModel();
        this.activity.getViewModel().cardUnbind(card.getId());
        // The dialog closes after the unbind request has been made.
        this.dialog.dismiss();
    }
}

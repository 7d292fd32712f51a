/*
 * One click listener class shared by several screens: kind chooses the action, and target is the
 * object it acts on, cast to the type that action expects.
 */
package app.listener.dispatch;

import android.view.View;

import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.dialog.MiniProgramHoldDialog;

public final class DispatchClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public DispatchClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		// Kind 0 refreshes a theater fragment, 1 acts as the back button on the bank-card screen,
		// and any other value closes the mini-program hold dialog. A target of the wrong type
		// throws ClassCastException.
		switch (this.kind) {
			case 0: {
				TheaterFragment theaterFragment = (TheaterFragment) this.target;
				theaterFragment.refresh(true);
				break;
			}
			case 1: {
				SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) this.target;
				selectBankCardActivity.onBackPressed();
				break;
			}
			default: {
				((MiniProgramHoldDialog) this.target).onCloseClick();
				break;
			}
		}
	}
}

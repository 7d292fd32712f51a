package com.jz.jzdj.ui.dialog.signIn;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog;

/**
 * Shows the daily sign-in dialog when the observed value is true. A false or null value does
 * nothing.
 */
public final class DailySignInObserver implements Observer {
    public final SignInFromType fromType;
    public final SignInPresenter presenter;

    public DailySignInObserver(SignInPresenter signInPresenter, SignInFromType signInFromType) {
        this.presenter = signInPresenter;
        this.fromType = signInFromType;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SignInPresenter presenter = this.presenter;
        SignInFromType fromType = this.fromType;
        Boolean it = (Boolean) obj;
        // The tag lookup stops a repeated true from stacking a second dialog while one is still
        // attached. The tag must match the one passed to show().
        if (Boolean.TRUE.equals(it) && presenter.getActivity().getSupportFragmentManager().findFragmentByTag("DailySignInDialog") == null) {
            int defaultValue = DailySignInDialog.DEFAULT_VALUE;
            boolean z = fromType == SignInFromType.H5;
            DailySignInDialog dialog = new DailySignInDialog();
            Bundle bundle = new Bundle();
            // The dialog receives only a flag: true when opened from H5, false for every other
            // source.
            bundle.putBoolean("key_from_type", z);
            dialog.setArguments(bundle);
            // Closing the dialog ends this presenter's sign-in flow.
            dialog.setOnCloseCallback(() -> {
                presenter.getOnDismiss().invoke();
                return kotlin.Unit.INSTANCE;
            });
            FragmentManager supportFragmentManager = presenter.getActivity().getSupportFragmentManager();
            dialog.show(supportFragmentManager, "DailySignInDialog");
        }
    }
}

package com.jz.jzdj.ui.dialog.signIn;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.dialog.signIn.newuser.NewUserSignInDialog;

/**
 * Opens the new-user sign-in dialog when the observed value is true. False or null values are
 * ignored.
 */
public final class NewUserSignInObserver implements Observer {
    public final SignInFromType fromType;
    public final SignInPresenter presenter;

    public NewUserSignInObserver(SignInPresenter signInPresenter, SignInFromType signInFromType) {
        this.presenter = signInPresenter;
        this.fromType = signInFromType;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SignInPresenter presenter = this.presenter;
        SignInFromType fromType = this.fromType;
        Boolean it = (Boolean) obj;
        // The lookup by tag prevents duplicate dialogs on repeated emissions. Keep this tag
        // identical to the one used in show().
        if (Boolean.TRUE.equals(it) && presenter.getActivity().getSupportFragmentManager().findFragmentByTag("NewUserSignInDialog") == null) {
            boolean z = fromType == SignInFromType.H5;
            NewUserSignInDialog dialog = new NewUserSignInDialog();
            Bundle bundle = new Bundle();
            // Only the source kind is passed: true for H5, false for any other source type.
            bundle.putBoolean("key_from_type", z);
            dialog.setArguments(bundle);
            // Closing the dialog ends this presenter's sign-in flow.
            dialog.setOnCloseListener(() -> {
                presenter.getOnDismiss().invoke();
                return kotlin.Unit.INSTANCE;
            });
            FragmentManager supportFragmentManager = presenter.getActivity().getSupportFragmentManager();
            dialog.show(supportFragmentManager, "NewUserSignInDialog");
        }
    }
}

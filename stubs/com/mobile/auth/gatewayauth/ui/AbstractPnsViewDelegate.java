// Stand-in for the Aliyun number-auth SDK's delegate of a custom auth-page layout (the SDK is not
// served): the SDK inflates the layout, keeps its root and calls onViewCreated with it.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View rootView) { this.rootView = rootView; }

    public View getRootView() { return rootView; }

    public Context getContext() { return rootView == null ? null : rootView.getContext(); }

    public View findViewById(int id) { return rootView == null ? null : rootView.findViewById(id); }
}

// Stand-in for the Baidu ad SDK's native ad (the SDK is not served): a web-page ad with a title;
// registering its views reports the exposure, a click on them reports the click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeResponse {
    public enum MaterialType { NORMAL, VIDEO, HTML }

    private final String title;
    private boolean destroyed;

    public NativeResponse(String title) { this.title = title; }

    public String getTitle() { return title; }

    public String getDesc() { return ""; }

    public String getActButtonString() { return ""; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getMultiPicUrls() { return null; }

    public MaterialType getMaterialType() { return MaterialType.NORMAL; }

    /** 1: opens a web page. */
    public int getAdActionType() { return 1; }

    /** -1: no download. */
    public int getDownloadStatus() { return -1; }

    public String getPublisher() { return null; }

    public String getAppVersion() { return null; }

    public String getAppPrivacyLink() { return null; }

    public String getAppPermissionLink() { return null; }

    public String getAppFunctionLink() { return null; }

    public boolean isAdAvailable(Context context) { return !destroyed; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClick());
        listener.onADExposed();
    }

    public void renderFlipPageView() {}

    /** The stand-in has no coupon float. */
    public void renderCouponFloatView(OnDismissListener listener) {}

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}

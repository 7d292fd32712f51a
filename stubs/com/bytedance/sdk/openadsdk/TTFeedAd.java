// Stand-in for the Pangle/CSJ ad SDK's native feed ad (the SDK is not served): a web-page ad whose
// material names its code id; it reports its exposure once its container is on screen and a
// click on any of the registered views.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTFeedAd extends StandInAd {
    /** Interaction type of an ad that opens a web page. */
    public static final int INTERACTION_TYPE_BROWSER = 3;

    private final int index;

    TTFeedAd(String codeId, int index) {
        super(codeId);
        this.index = index;
    }

    public String getTitle() { return "Ad " + codeId + "-" + (index + 1); }

    public String getDescription() { return "Sponsored content"; }

    public String getButtonText() { return "View"; }

    public List<String> getImageList() { return Collections.emptyList(); }

    public String getIconUrl() { return null; }

    public int getInteractionType() { return INTERACTION_TYPE_BROWSER; }

    /** A web-page ad has no app to describe. */
    public ComplianceInfo getComplianceInfo() { return null; }

    /** No video material. */
    public View getAdView() { return null; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        for (View view : creativeViews) {
            if (!clickViews.contains(view)) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        whenOnScreen(container, () -> listener.onAdShow(this));
    }

    public void destroy() {}

    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdCreativeClick(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }
}

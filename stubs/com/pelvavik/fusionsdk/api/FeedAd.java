// Stand-in for the Fusion ad SDK's native feed ad (the SDK is not served): a web-page ad with a
// title; registering its views reports the show, a click on them reports the click.
package com.pelvavik.fusionsdk.api;

import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.model.VideoOption;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FeedAd {
    private final String title;
    private AdInteractionListener listener;
    private VideoOption videoOption;
    private boolean destroyed;

    public FeedAd(String title) { this.title = title; }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    /** No video material, so no video events. */
    public void setVideoListener(VideoListener listener) {}

    /**
     * The option is only stored and nothing in this stub reads it, whereas the SDK applies it to
     * how the ad's video plays.
     */
    public void setVideoOption(VideoOption option) { this.videoOption = option; }

    public View getVideoView() { return null; }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
        }
        if (listener != null) listener.onAdShow();
    }

    public boolean isValid() { return !destroyed; }

    public void destroy() { destroyed = true; }

    public int getCreativeType() { return 0; }

    public String getTitle() { return title; }

    public String getDesc() { return ""; }

    public String getButtonText() { return ""; }

    public String getIconUrl() { return null; }

    public String getImageUrl() { return null; }

    public List<String> getImageUrls() { return Collections.emptyList(); }

    /** 1: opens a web page. */
    public int getInteractionType() { return 1; }

    public int getDownloadStatus() { return 0; }

    public int getUnionType() { return 0; }

    public String getAppName() { return null; }

    public String getAppVersion() { return null; }

    public String getDeveloperName() { return null; }

    public String getPrivacyUrl() { return null; }

    public String getPermissionsUrl() { return null; }

    public String getDescriptionUrl() { return null; }

    public Map<String, String> getPermissionsMap() { return null; }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    public interface VideoListener {
        void onVideoComplete();

        void onVideoError(int code, String message);

        void onVideoLoad();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();

        void onVideoStop();

        void onVideoClicked();
    }
}

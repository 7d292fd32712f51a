// Stand-in for the Fusion ad SDK's VideoOption (the SDK is not served): how an ad's video plays.
package com.pelvavik.fusionsdk.model;

public class VideoOption {
    private int autoPlayPolicy;
    private boolean autoPlayMuted;
    private boolean enableUserControl;

    public int getAutoPlayPolicy() { return autoPlayPolicy; }

    public boolean isAutoPlayMuted() { return autoPlayMuted; }

    public boolean isEnableUserControl() { return enableUserControl; }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayPolicy(int policy) { option.autoPlayPolicy = policy; return this; }

        public Builder setAutoPlayMuted(boolean muted) { option.autoPlayMuted = muted; return this; }

        public Builder setEnableUserControl(boolean enable) { option.enableUserControl = enable; return this; }

        public VideoOption build() { return option; }
    }
}

// Stand-in for the OPPO ad SDK's reward video request params (the SDK is not served).
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    private long fetchTimeout;

    public long getFetchTimeout() { return fetchTimeout; }

    public static class Builder {
        private final RewardVideoAdParams params = new RewardVideoAdParams();

        public Builder setFetchTimeout(long timeout) { params.fetchTimeout = timeout; return this; }

        public RewardVideoAdParams build() { return params; }
    }
}

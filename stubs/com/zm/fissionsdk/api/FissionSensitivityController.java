// Stand-in for the Fission ad SDK's privacy controller (the SDK is not served): what the app lets
// the SDK read.
package com.zm.fissionsdk.api;

public class FissionSensitivityController {
    private boolean canGetAndroidId;
    private boolean canGetOaid;
    private boolean canGetLocation;
    private boolean canReadPhoneState;
    private boolean canGetNetworkState;
    private boolean canGetAppList;

    public boolean canGetAndroidId() { return canGetAndroidId; }

    public boolean canGetOaid() { return canGetOaid; }

    public boolean canGetLocation() { return canGetLocation; }

    public boolean canReadPhoneState() { return canReadPhoneState; }

    public boolean canGetNetworkState() { return canGetNetworkState; }

    public boolean canGetAppList() { return canGetAppList; }

    public static class Builder {
        private final FissionSensitivityController c = new FissionSensitivityController();

        public Builder setCanGetAndroidId(boolean v) { c.canGetAndroidId = v; return this; }

        public Builder setCanGetOaid(boolean v) { c.canGetOaid = v; return this; }

        public Builder setCanGetLocation(boolean v) { c.canGetLocation = v; return this; }

        public Builder setCanReadPhoneState(boolean v) { c.canReadPhoneState = v; return this; }

        public Builder setCanGetNetworkState(boolean v) { c.canGetNetworkState = v; return this; }

        public Builder setCanGetAppList(boolean v) { c.canGetAppList = v; return this; }

        public FissionSensitivityController build() { return c; }
    }
}

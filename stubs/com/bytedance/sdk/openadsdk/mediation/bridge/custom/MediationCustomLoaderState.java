// Stand-in for what the CSJ mediation SDK's custom loaders share (the SDK is not served): the
// bidding type and the last load result that the custom network reported.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

public abstract class MediationCustomLoaderState {
    private int biddingType;
    private boolean loaded;
    private int errorCode;
    private String errorMessage;
    private double price;

    /** 1: the custom network bids on the client. */
    public int getBiddingType() { return biddingType; }

    public void setBiddingType(int biddingType) { this.biddingType = biddingType; }

    public final void callLoadFail(int code, String message) {
        loaded = false;
        errorCode = code;
        errorMessage = message;
    }

    protected final void markLoaded(double price) {
        loaded = true;
        this.price = price;
    }

    public boolean isLoaded() { return loaded; }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public double getPrice() { return price; }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, java.util.Map<String, Object> extra) {}

    public void onDestroy() {}
}

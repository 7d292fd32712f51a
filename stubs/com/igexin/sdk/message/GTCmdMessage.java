// Stand-in for the Getui push SDK's command result (the SDK is not served).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;
    private String clientId;

    public int getAction() { return action; }

    public void setAction(int action) { this.action = action; }

    public String getClientId() { return clientId; }

    public void setClientId(String clientId) { this.clientId = clientId; }
}

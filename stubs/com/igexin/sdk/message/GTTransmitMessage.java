// Stand-in for the Getui push SDK's pass-through message (the SDK is not served).
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload = new byte[0];

    public byte[] getPayload() { return payload; }

    public void setPayload(byte[] payload) { this.payload = payload; }
}

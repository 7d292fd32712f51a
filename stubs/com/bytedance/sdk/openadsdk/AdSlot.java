// Stand-in for the Pangle/CSJ ad SDK's AdSlot (the SDK is not served): what one ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int adCount = 1;
    private int imageWidth;
    private int imageHeight;
    private float expressWidthDp;
    private float expressHeightDp;

    public String getCodeId() { return codeId; }

    public int getAdCount() { return adCount; }

    public int getImgAcceptedWidth() { return imageWidth; }

    public int getImgAcceptedHeight() { return imageHeight; }

    public float getExpressViewAcceptedWidth() { return expressWidthDp; }

    public float getExpressViewAcceptedHeight() { return expressHeightDp; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setAdCount(int count) { slot.adCount = Math.max(1, count); return this; }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidthDp = widthDp;
            slot.expressHeightDp = heightDp;
            return this;
        }

        public AdSlot build() { return slot; }
    }
}

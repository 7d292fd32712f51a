package com.jz.ad.provider.adapter.fusion;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static final int fusion_ad_icon_gdt_logo = 0x7f0f0061;
        public static final int fusion_ad_icon_gdt_logo_gray = 0x7f0f0062;
        public static final int fusion_ad_icon_ks_logo = 0x7f0f0063;

        private mipmap() {
        }
    }
}

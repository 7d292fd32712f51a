package com.jz.ad.provider.adapter.gdt;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int layout_gdt_native_ad_container = 0x7f0a0653;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int ad_icon_gdt_logo = 0x7f0f0023;
        public static final int ad_icon_gdt_logo_gray = 0x7f0f0024;

        private mipmap() {
        }
    }

    public static final class xml {
        public static final int gdt_file_paths = 0x7f150008;

        private xml() {
        }
    }
}

// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: asks the platform's
// codec list whether a decoder of the given kind is there.
package com.ss.ttvideoengine.source.strategy;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

public class CodecStrategy {
    public enum Dimension {
        h265_HARDWARE
    }

    public static class Decoder {
        public static boolean isSupport(Dimension dimension) {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)
                            && !info.getName().toLowerCase().startsWith("omx.google.")
                            && !info.getName().toLowerCase().startsWith("c2.android.")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}

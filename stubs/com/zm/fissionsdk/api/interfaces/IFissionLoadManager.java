// Stand-in for the Fission ad SDK's loader interface (the SDK is not served).
package com.zm.fissionsdk.api.interfaces;

import com.zm.fissionsdk.api.FissionSlot;

import java.util.List;

public interface IFissionLoadManager {

    void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener);

    void loadNative(FissionSlot slot, NativeLoadListener listener);

    interface NativeLoadListener {
        void onError(int code, String message);

        void onLoad(List<IFissionNative> ads);
    }

    interface RewardVideoLoadListener {
        void onError(int code, String message);

        void onLoad(List<IFissionRewardVideo> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String message);
    }
}

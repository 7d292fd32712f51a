/*
 * Supplies the mediation SDK's init hook for the Fission network: it reports the FissionSdk
 * version and builds the runtime data and privacy switches used to configure that SDK. Runtime
 * identity values are read from AGGInner's runtime on each call rather than cached. mInitStartTime
 * is internal so FissionInitCallback can measure how long initialization took.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSensitivityController
import com.zm.fissionsdk.api.interfaces.IFissionRuntime

class FissionCustomInit : MediationCustomInitLoader() {

    /**
     * Elapsed-realtime start stamp that FissionInitCallback subtracts from the current time on
     * success. If it is left at 0, the logged duration equals the time since boot.
     */
    internal var mInitStartTime = 0L
    private var mConfig: InitConfig? = null

    override fun initializeADN(context: Context?, adnInitConfig: MediationCustomInitConfig?, serverConfig: MutableMap<String, Any>?) {
    }

    override fun getNetworkSdkVersion(): String {
        return FissionSdk.getSdkVersionName()
    }

    /**
     * Each getter reads the current AGGInner runtime when called, so login or id changes show up
     * without rebuilding this object.
     */
    private fun getFissionRuntime(): IFissionRuntime {
        return object : IFissionRuntime {
            override fun isLogin(): Boolean {
                return AGGInner.getInstance().runtime.isLogin
            }

            override fun getUid(): String {
                // A null user id becomes an empty string to satisfy the non-null String return
                // type.
                return AGGInner.getInstance().runtime.userId ?: ""
            }

            override fun getAndroidId(): String {
                return AGGInner.getInstance().runtime.androidId
            }

            override fun getOAid(): String {
                return AGGInner.getInstance().runtime.oaid
            }

            /**
             * IMEI and MAC are always reported as empty strings.
             */
            override fun getImei(): String {
                return ""
            }

            override fun getMac(): String {
                return ""
            }

            /**
             * Device type, carrier and network type are fixed constants, not read from the device.
             */
            override fun getDeviceType(): Int {
                return 1
            }

            override fun getCarrier(): Int {
                return 1
            }

            override fun getNetworkType(): Int {
                return 3
            }

            /**
             * Location is always reported as 0.0, 0.0, in line with setCanGetLocation(false)
             * below.
             */
            override fun getLatitude(): Double {
                return 0.0;
            }

            override fun getLongitude(): Double {
                return 0.0;
            }

        }
    }

    /**
     * Allows Android ID, OAID, network state and app list access; denies location and phone-state
     * reads.
     */
    private fun getSensitivityController(): FissionSensitivityController {
        return FissionSensitivityController.Builder()
            .setCanGetAndroidId(true)
            .setCanGetOaid(true)
            .setCanGetLocation(false) //是否允许SDK主动使用地理位置信息
            .setCanReadPhoneState(false)
            .setCanGetNetworkState(true)
            .setCanGetAppList(true)
            .build()
    }

}

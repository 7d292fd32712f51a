/*
 * Bridges GroMore's custom-network init hooks to the OPPO ad SDK's privacy controller.
 * mCustomController answers the SDK's permission questions from the optional InitConfig held in
 * mConfig, and takes device identifiers and location from the AGGInner runtime. OppoInitListener
 * later reads mInitStartTime to time initialization and reports success back through this loader.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.content.Context

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.heytap.msp.mobad.api.MobAdManager
import com.heytap.msp.mobad.api.MobCustomController
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

class OppoCustomInit : MediationCustomInitLoader() {

    /**
     * Source of every permission flag below; while it is null, each flag falls back to its own
     * default.
     */
    private var mConfig: InitConfig? = null

    /**
     * Start timestamp that OppoInitListener subtracts from SystemClock.elapsedRealtime() to log
     * how long init took.
     */
    var mInitStartTime: Long = 0
    /**
     * When mConfig is null, location, app list, phone state and Android ID are refused, while
     * Wi-Fi state and external storage are allowed.
     */
    private val mCustomController: MobCustomController = object : MobCustomController() {
        override fun isCanUseLocation(): Boolean {
            return mConfig?.allowUseLocation ?: false
        }

        override fun isCanUseWifiState(): Boolean {
            return mConfig?.allowUseWifiState ?: true
        }

        override fun alist(): Boolean {
            return mConfig?.allowUseAppList ?: false
        }

        override fun getMacAddress(): String {
            return AGGInner.instance.getRuntime().macAddress
        }

        override fun isCanUsePhoneState(): Boolean {
            return mConfig?.allowUsePhoneState ?: false
        }

        override fun getDevImei(): String {
            return AGGInner.instance.getRuntime().imei
        }

        override fun isCanUseWriteExternal(): Boolean {
            return mConfig?.allowUseExternalStorage ?: true
        }

        override fun getAndroidId(): String {
            return AGGInner.instance.getRuntime().androidId
        }

        override fun isCanUseAndroidId(): Boolean {
            return mConfig?.allowUseAndroidId ?: false
        }

        // Wraps the runtime's latitude and longitude in a LocationProvider; when the runtime has
        // no location, it defers to the base controller's getLocation().
        override fun getLocation(): LocationProvider? {
            val info = AGGInner.instance.getRuntime().getLocation()
            if (info != null) {
                return object : LocationProvider {
                    override fun getLatitude(): Double {
                        return info.latitude
                    }

                    override fun getLongitude(): Double {
                        return info.longitude
                    }
                }
            }
            return super.getLocation()
        }
    }

    /**
     * The reported version comes from the MobAdManager singleton's sdkVerName.
     */
    override fun getNetworkSdkVersion(): String {
        return MobAdManager.getInstance().sdkVerName
    }


    override fun initializeADN(context: Context?, config: MediationCustomInitConfig?, map: MutableMap<String, Any>?) {

    }

}

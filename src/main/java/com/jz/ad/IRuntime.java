package com.jz.ad;

import com.jz.ad.core.model.LocationInfo;

/** What the app tells the aggregator about itself, its user and its device. */
public interface IRuntime {
    String getAppChannel();

    String getAppRawChannel();

    String getCurrPageId();

    String getDId();

    String getImei();

    String getOaid();

    String getUserId();

    String getUserToken();

    boolean isLogin();

    LocationInfo getLocation();

    String getMacAddress();

    String getAndroidId();
}

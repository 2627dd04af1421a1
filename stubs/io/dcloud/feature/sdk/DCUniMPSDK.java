// Stand-in for the DCloud uni-app SDK's io.dcloud.feature.sdk.DCUniMPSDK: no runtime; records initialize.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;

public class DCUniMPSDK {

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private volatile boolean initialized;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        // Nothing starts here; success is reported at once, unlike the SDK.
        initialized = true;
        if (callback != null) callback.onInitFinished(true);
    }

    public boolean isInitialize() {
        return initialized;
    }
}

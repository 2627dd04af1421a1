// Stand-in for the DCloud uni-app SDK's io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}

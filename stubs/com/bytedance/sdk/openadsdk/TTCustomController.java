// Stand-in for the ad SDK's privacy controller (the SDK is served by no registry).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    public boolean isCanUsePhoneState() {
        return true;
    }
}

// Stand-in for the ad SDK's load types (the SDK is served by no registry).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}

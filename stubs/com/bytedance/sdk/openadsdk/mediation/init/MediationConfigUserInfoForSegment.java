// Stand-in for the ad SDK's user segment info for mediation (the SDK is served by no registry).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {
}

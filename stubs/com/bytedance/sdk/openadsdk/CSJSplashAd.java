// Stand-in for the ad SDK's splash ad (the SDK is served by no registry): its view is a plain
// coloured View of the slot's image size, and a click on it is the user skipping the splash.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {

    private static final int CLOSE_BY_SKIP = 1;

    private final View splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        splashView = new View(context);
        splashView.setBackgroundColor(Color.rgb(255, 140, 0));
        splashView.setLayoutParams(new ViewGroup.LayoutParams(slot.imageWidthPx, slot.imageHeightPx));
        splashView.setOnClickListener(v -> listener.onSplashAdClose(this, CLOSE_BY_SKIP));
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }
}

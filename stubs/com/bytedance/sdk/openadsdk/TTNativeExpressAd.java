// Stand-in for the ad SDK's template (banner) ad (the SDK is served by no registry): render()
// makes a plain coloured View of the slot's express size, and a click on it is the user closing
// the ad through the dislike dialog. A destroyed ad calls nobody back.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(30, 110, 200));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(slot.expressWidthDp * density), Math.round(slot.expressHeightDp * density)));
        view.setOnClickListener(v -> {
            if (!destroyed) {
                dislikeCallback.onSelected(0, "close", false);
            }
        });
        listener.onRenderSuccess(view, slot.expressWidthDp, slot.expressHeightDp);
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

/*
 * Connects a Cocos2d-x JavaScript game to an Android ad SDK and to the system clipboard. JS calls
 * the public static methods. Each load method builds an AdSlot, requests an ad through the shared
 * mTTAdNative, and shows the result either inside the activity's FrameLayout (banner, splash) or
 * full screen (interstitial video, rewarded video). Outcomes go back to JS by evaluating
 * `callbackName('...')` on the GL thread. initSdk must run before any load method, because it
 * creates mTTAdNative and picks up the container. Static fields carry the current banner,
 * interstitial and reward flag between the load calls and their SDK listeners.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Every member is static, so the class holds exactly one set of ad state for the whole process; a
 * new load of the same kind overwrites what the previous one stored.
 */
public class NativeAndJsHelper {

    /**
     * Null until initSdk runs; all four load methods dereference it.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Written by the interstitial load listener and read by showChaPing, which needs it to be
     * non-null.
     */
    private static TTFullScreenVideoAd mTTFullScreenVideoAd;
    /**
     * Set in initSdk from AppActivity.mView and shared by banner and splash. Each show path calls
     * removeAllViews before addView, so it holds at most one ad view at a time.
     */
    private static FrameLayout mBannerContainer;
    /**
     * The banner currently kept; loadBannerAd destroys the previous one before replacing it, so
     * only one is alive at once.
     */
    private static TTNativeExpressAd mBannerAd;

    private static String appId = "YOUR_APP_ID";     //穿山甲的appId
    private static String appName = "水果开心消";

    /**
     * Ad slot id used by loadFullScreenVideoAd for its rewarded-video request.
     */
    private static String codeId = "960297915";

    private static String logMessage = "";

    private static int screenWidth;
    private static int screenHeight;

    /**
     * Copied once, when this class is initialised; if AppActivity.app changes later, this field
     * still holds the old reference.
     */
    private static AppActivity app = AppActivity.app;
    private static AdSlot adSlot;
    /**
     * Cleared at the start of each rewarded load, set by onRewardArrived, and read in onAdClose to
     * choose between 'success' and 'false'.
     */
    private static Boolean isRewarded = false;

    /**
     * Builds a config whose only customisation is a controller that reports phone state as usable;
     * everything else uses builder defaults.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .customController(new TTCustomController() {

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }
                })
                .build();
    }

    /**
     * Creates the ad factory from the activity, then initialises and starts the SDK. The start
     * callback only logs, so JS receives no signal about success or failure.
     */
    public static void initSdk() {

        Log.d("打印信息", "onCreate: " + "1111111111111");
        mBannerContainer = AppActivity.mView;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(app);//app是Activity的实例
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)              //此处appId的值在 穿山甲平台的穿山甲媒体平台》账号设置》账号信息》应用信息中获取（必填）
                .appName(appName)     //此处appName的值在 穿山甲平台的穿山甲媒体平台》账号设置》账号信息》应用信息中获取（必填
                .titleBarTheme(1)    //设置落地页标题栏的主题
                .allowShowNotify(true)         //是否允许sdk展示通知栏提示
                .debug(true)                   //测试阶段打开，可以通过日志排查问题
                .useMediation(false)            //不开启聚合代码位
                .setMediationConfig(new MediationConfig.Builder()

                        .setMediationConfigUserInfoForSegment(new MediationConfigUserInfoForSegment() {

                                 })
                        .build())
                .directDownloadNetworkType(4) //允许直接下载的网络条件
                .supportMultiProcess(false)     //是否支持多进程，true支持
                .customController(new TTCustomController() {

                })
                .build();

        // init receives the config and must come before start; the calls above leave mTTAdNative
        // and mBannerContainer ready for the load methods.
        TTAdSdk.init(app, config);
        TTAdSdk.start(new TTAdSdk.Callback(){
            @Override
            public void success() {
                Log.d("打印信息", "success: " + "2222");

            }
            @Override
            public void fail(int code, String msg) {
                Log.d("打印信息", "fail: " + "2222");
                Log.d("打印信息", "fail: " + "2222" + code);
                Log.d("打印信息", "fail: " + "2222" + msg);
            }
        });
        Log.d("打印信息", "endCreate: " + "1111111111111");
    }

    /**
     * Requests an express banner as wide as the screen in dp and 80 dp tall. callbackName is only
     * used for the 'false' reply on a load error; a successful load goes straight to showBannerAd.
     */
    public static void loadBannerAd(String callbackName) {

        //step4:创建/获取广告请求流程
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("960518476") //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(app), 80)//期望模板广告view的size,单位dp
                .setAdCount(3) //请求广告数量为1到3条
                .build();

        //step5:请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("sdk111", "banner load fail: errCode: " + code + ", errMsg: " + message);
                // evalString is posted to the GL thread, where the Cocos2d-x JS engine runs,
                // instead of being called from the SDK callback directly.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('false')");
                    }
                });

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns here without calling JS, so the caller gets no
                // reply in this case.
                if (ads == null || ads.size() == 0) {
                    Log.d("banner广告", "banner load success, but list is null");
                    return;
                }
                Log.d("sdk111", "banner load success");
                // The old banner is destroyed before it is replaced, so its resources are not left
                // with nothing referencing them.
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                }
                // Up to three ads may be requested, but only the first is used; the rest are
                // destroyed.
                mBannerAd = ads.get(0);
                for (int i = 1; i < ads.size(); i++) {
                    ads.get(i).destroy();
                }
                // The banner rotates its content every 3000 ms.
                mBannerAd.setSlideIntervalTime(3000); //轮询时间

                // showBannerAd reads mBannerAd, so the assignment above must come before this
                // call.
                showBannerAd();

            }
        });
    }

    /**
     * Loads a full-screen interstitial video and shows it once it is cached. JS receives 'false'
     * both when loading fails and when the ad is closed, so this path never reports a distinct
     * success.
     */
    public static void loadChaPing(String callbackName) {

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("960298078") //广告位id
                .setOrientation(1) //期望横竖屏幕
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();


        //加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                //加载失败，或显示失败
                Log.d("插屏", "InterstitialFull onError code = " + code + " msg = " + message);

                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('false')");
                    }
                });

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                //加载成功
                Log.d("插屏", "InterstitialFull onFullScreenVideoLoaded");
                // Stored but not shown here; showing waits for the cached callback below, so
                // playback uses the local copy of the video.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                Log.d("插屏", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
                // showChaPing uses mTTFullScreenVideoAd, which is why it is reassigned on the line
                // above before this call.
                showChaPing(callbackName);
            }

            @Override
            public void onFullScreenVideoCached() {
                //视频广告素材全部下载完成，并在此时间之前视频广告没有出现错误的话，触发此回调。
                Log.d("插屏", "InterstitialFull onFullScreenVideoCached");
            }
        });
    }
    /**
     * Despite its name, this requests a rewarded video using codeId. JS receives 'err' on a load
     * error, 'false' on a playback error or on close without a valid reward, and 'success' on
     * close after a valid reward.
     */
    public static void loadFullScreenVideoAd(String callbackName) {
        Log.d("激励视频广告", "loadFullScreenVideoAd: " + callbackName);

        AdSlot adSlot  = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        Log.d("激励视频广告", "loadFullScreenVideoAd: " + "aa");
        // Reset before each request so that a reward earned on an earlier ad cannot turn this ad's
        // close into 'success'.
        isRewarded = false;
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d("激励视频广告", "loadFullScreenVideoAd: " + "onRewardVideoAdLoad");
            }

            @Override
            public void onError(int code, String message) {

                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('err')");
                    }
                });
                Log.d("激励视频广告", "loadFullScreenVideoAd: " + "err");

                Log.d("激励视频广告", "onError: " + code);
                Log.d("激励视频广告", "onError: " + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("激励视频广告", "loadFullScreenVideoAd: " + "aa");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.d("激励视频广告", "loadFullScreenVideoAd: " + "sssssssssssssssssssss");
                Log.d("激励视频广告", logMessage);
                // The interaction listener is attached before showRewardVideoAd is called below,
                // so the show, reward and close events of this playback are all received.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("激励视频广告", "onAdShow: " + "广告展示");


                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("激励视频广告", "onAdShow: " + "广告点击");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("激励视频广告", "onAdShow: " + "广告关闭");
                        Cocos2dxHelper.runOnGLThread(new Runnable()
                        {
                            public void run()
                            {
                                // Example: onRewardArrived(true, ...) followed by onAdClose sends
                                // 'success'. If the user closes without any reward arriving, the
                                // flag is still false from the reset and 'false' is sent.
                                if (isRewarded) {
                                    Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('success')");
                                }else {
                                    Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('false')");
                                }

                            }
                        });

                    }

                    @Override
                    public void onVideoComplete() {

                        Log.d("激励视频广告", "onAdShow: " + "广告素材播放完成，例如视频未跳过，完整的播放了");
                    }

                    @Override
                    public void onVideoError() {
                        Log.d("激励视频广告", "onAdShow: " + "广告展示时出错");

                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('false')");
                            }
                        });

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {


                        Log.d("激励视频广告", "onAdShow: " + "用户在观看时点击了跳过");                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        Log.d("激励视频广告", "onAdShow: " + "奖励发放" + isRewardValid);      //分规则（type）发放奖励
                        // If this fires more than once, the last value wins; it is only read when
                        // the ad closes.
                        isRewarded = isRewardValid;
                    }
                });
                Log.d("激励视频广告", "onRewardVideoCached: " + "xxxxxxxxxx");

                // The ad is shown as soon as it is cached, with no separate show call from JS.
                ad.showRewardVideoAd(app);
            }
        });
    }

    /**
     * Requests a splash ad sized to the full screen in pixels, with a 3500 ms load timeout passed
     * as the last argument. Only a successful render leads to display; load and render failures
     * are just logged or ignored, and JS is not told of them.
     */
    public static void loadKaiPing(String callbackName) {
        Log.d("开屏广告", "success: " + "sssssss");

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("889883777") //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(app), UIUtils.getScreenHeightInPx(app))
                .build();
        Log.d("开屏广告", "loadKaiPing: ");
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Display starts only after rendering succeeds, so showSplashAd always receives a
                // ready ad.
                showSplashAd(csjSplashAd);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {

                Log.d("开屏广告", "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
            }
        }, 3500);

    }


    /**
     * Attaches the interaction and dislike listeners before render(). The banner view is added to
     * the container only inside onRenderSuccess; a render failure is only logged.
     */
    private static void showBannerAd() {
        Log.d("banner广告", "showBannerAd: ");

        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d("banner广告", "banner clicked");
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d("banner广告", "banner showed");


                }

                @Override
                public void onRenderFail(View view, String msg, int errCode) {
                    Log.d("banner广告", "banner renderFail, errCode" + errCode + ", errMsg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d("banner广告", "showBannerAd: " + "111111111");
                    // Clearing first replaces whatever view the container held before, whether an
                    // older banner or a splash view, so views do not stack.
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(view);
                    Log.d("banner广告", "banner render success");
                }
            });

            mBannerAd.setDislikeCallback(app, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason removes the view from the container, but mBannerAd
                    // is kept until the next banner load destroys it.
                    mBannerContainer.removeAllViews();
                    Log.d("banner广告", "banner closed");
                }

                @Override
                public void onShow() {
                    Log.d("banner广告", "onShow: ");
                }
            });


            // render() leads to either onRenderSuccess or onRenderFail on the listener set above.
            mBannerAd.render();
        } else {
            Log.d("banner广告", "请先加载广告或等待广告加载完毕后再展示广告");
        }



    }

    /**
     * Precondition: mTTFullScreenVideoAd is non-null. It is only called from the cached callback
     * right after that field is assigned.
     */
    private static void showChaPing(String callbackName) {
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener(){

            @Override
            public void onAdShow() {
                Log.d("插屏", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                //广告的下载bar点击回调
                Log.d("插屏", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                //关闭广告的回调
                Log.d("插屏", "InterstitialFull onAdClose");
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closing always reports 'false', the same value as a load error, so JS
                        // cannot tell the two outcomes apart.
                        Cocos2dxJavascriptJavaBridge.evalString(callbackName + "('false')");
                    }
                });
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成回调
                Log.d("插屏", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("插屏", "InterstitialFull onSkippedVideo");
            }
        });


        //展示广告
        mTTFullScreenVideoAd.showFullScreenVideoAd(app);
    }

    /**
     * Puts a rendered splash ad into the shared container and clears the container again when the
     * splash closes.
     */
    public static void showSplashAd(CSJSplashAd ad) {
        Log.d("开屏广告", "splash render success");

        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {//可以用type区分，但这里不做处理
                // This clears the whole container, including any banner that was added there after
                // the splash.
                mBannerContainer.removeAllViews();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {

            }

        });

        Log.d("开屏广告", "splash render success");


        View splashView = ad.getSplashView();
        // Android's addView rejects a view that still has a parent, so the splash view goes
        // through UIUtils.removeFromParent before it is added below.
        UIUtils.removeFromParent(splashView);
        mBannerContainer.removeAllViews();
        mBannerContainer.addView(splashView);
    }

    /**
     * JS always gets copyToClipboard('success') once setPrimaryClip returns, whatever the callback
     * name used elsewhere.
     */
    public static void copyToClipboard(String value)
    {
        // The clipboard service comes from the Cocos2dxActivity context, and the text is stored as
        // a plain-text clip labelled "simple text".
        ClipboardManager clipboard = (ClipboardManager) Cocos2dxActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("simple text", value);
        clipboard.setPrimaryClip(data);

        Cocos2dxHelper.runOnGLThread(new Runnable()
        {
            public void run()
            {
                Cocos2dxJavascriptJavaBridge.evalString("copyToClipboard('success')");
            }
        });
    }
}

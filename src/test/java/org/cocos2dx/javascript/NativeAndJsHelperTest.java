/*
 * Drives each ad and clipboard entry point as the game's JS would, then checks two outputs: the
 * views left in AppActivity.mView and the scripts logged under the evalString tag, which js()
 * reads back. A click on an ad view stands for the user closing or skipping that ad. The offline
 * case clears the active network through Robolectric's ConnectivityManager shadow, so every load
 * after it fails.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * Each job as the game's JS calls it, on an AppActivity that the host has created. Static state
 * outlives a test, so none counts on a fresh NativeAndJsHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAndJsHelperTest {

    private AppActivity activity;
    private ViewGroup container;

    @Before
    public void start() {
        // setup() runs create, start and resume, so AppActivity.onCreate has filled mView and
        // started the ad SDK before any test body runs.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        container = AppActivity.mView;
    }

    /**
     * Gives the scripts JS received, in call order. Robolectric resets ShadowLog between tests, so
     * the list holds only this test's calls.
     */
    private static List<String> js() {
        return ShadowLog.getLogsForTag("evalString").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startPutsTheAdContainerInTheContentAndStartsTheAdSdk() {
        assertSame(activity, AppActivity.app);
        // The container's parent is the content frame, which shows that addContentView placed it
        // there.
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        assertTrue(ShadowLog.getLogsForTag("打印信息").stream().anyMatch(log -> log.msg.equals("success: 2222")));
    }

    @Test
    public void bannerShowsOneScreenWideAdThatANewLoadReplacesAndTheUserCloses() {
        NativeAndJsHelper.loadBannerAd("onBanner");
        View first = container.getChildAt(0);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, first.getLayoutParams().width);

        NativeAndJsHelper.loadBannerAd("onBanner");
        View second = container.getChildAt(0);
        // The second load replaces the first banner rather than stacking it, so exactly one child
        // remains.
        assertEquals(1, container.getChildCount());
        assertNotSame(first, second);
        first.performClick(); // the first ad is destroyed, so it closes nothing
        assertSame(second, container.getChildAt(0));

        second.performClick(); // the user closes the banner through the dislike dialog
        assertEquals(0, container.getChildCount());
        // Neither loading nor closing a banner sends anything to JS.
        assertTrue(js().isEmpty());
    }

    @Test
    public void interstitialAnswersFalseOnClose() {
        NativeAndJsHelper.loadChaPing("onInterstitial");
        // The interstitial is shown and closed within this one call, so its answer is already
        // logged when the call returns.
        assertEquals(singletonList("onInterstitial('false')"), js());
    }

    @Test
    public void rewardedVideoAnswersSuccessAfterTheRewardAndClose() {
        NativeAndJsHelper.loadFullScreenVideoAd("onReward");
        // The reward and the close both happen inside the call, and together they give 'success'.
        assertEquals(singletonList("onReward('success')"), js());
    }

    @Test
    public void splashFillsTheScreenUntilItCloses() {
        NativeAndJsHelper.loadKaiPing("onSplash");
        View splash = container.getChildAt(0);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertEquals(1, container.getChildCount());
        // The splash spans the screen's full pixel height.
        assertEquals(screen.heightPixels, splash.getLayoutParams().height);

        splash.performClick(); // the user skips the splash
        assertEquals(0, container.getChildCount());
        // Skipping the splash removes it and sends nothing to JS.
        assertTrue(js().isEmpty());
    }

    @Test
    public void offlineLoadsAnswerJsByAdTypeAndLeaveTheContainerAsItWas() {
        NativeAndJsHelper.loadKaiPing("onSplash");
        View splash = container.getChildAt(0);
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        NativeAndJsHelper.loadBannerAd("onBanner");
        NativeAndJsHelper.loadChaPing("onInterstitial");
        NativeAndJsHelper.loadFullScreenVideoAd("onReward");
        NativeAndJsHelper.loadKaiPing("onSplash");
        // The banner and the interstitial answer 'false', the rewarded video answers 'err', and
        // the failed splash answers nothing, so four loads give three scripts.
        assertEquals(asList("onBanner('false')", "onInterstitial('false')", "onReward('err')"), js());
        assertEquals(1, container.getChildCount());
        // The earlier splash stays in place: a failed load neither removes views nor adds them.
        assertSame(splash, container.getChildAt(0));
    }

    @Test
    public void copyToClipboardHoldsTheTextAndAnswersJs() {
        NativeAndJsHelper.copyToClipboard("invite code 42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The reply always goes to copyToClipboard. In the ad loads, by contrast, the argument
        // names the JS callback.
        assertEquals(singletonList("copyToClipboard('success')"), js());
    }
}

package org.cocos2dx.javascript;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see the README): the host creates AppActivity, then the game's JS calls the
 * NativeAndJsHelper methods given in -Djs, by name, each with its string argument. Two calls
 * stand for the user and the device: tap() clicks the ad in the container and offline() drops
 * the network. The log, where evalString shows what JS got, and the container are printed, and last
 * what the clipboard holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Matcher call = Pattern.compile("(\\w+)\\(([^)]*)\\)").matcher(System.getProperty("js", ""));
        while (call.find()) {
            System.out.println("> " + call.group());
            if (call.group(1).equals("tap")) {
                AppActivity.mView.getChildAt(0).performClick();
            } else if (call.group(1).equals("offline")) {
                Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .setActiveNetworkInfo(null);
            } else {
                NativeAndJsHelper.class.getMethod(call.group(1), String.class).invoke(null, call.group(2));
            }
            View ad = AppActivity.mView.getChildAt(0);
            System.out.println("ad container holds " + AppActivity.mView.getChildCount() + " view(s)"
                    + (ad == null ? "" : ": " + ad + " " + ad.getLayoutParams().width + "x" + ad.getLayoutParams().height + " px"));
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        System.out.println("clipboard holds " + (clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : "nothing"));
    }
}

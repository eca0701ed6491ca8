package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The program's start. app and mView are set before NativeAndJsHelper is first touched, since
 * that class reads app once and takes mView as the ad container in initSdk.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity app;
    public static FrameLayout mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        mView = new FrameLayout(this);
        addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        NativeAndJsHelper.initSdk();
    }
}

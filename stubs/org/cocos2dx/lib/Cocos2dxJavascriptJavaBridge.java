// Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine, so the script that JS
// would run is logged, which is where a run or a test reads what JS got.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "evalString";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}

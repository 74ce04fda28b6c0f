// Stand-in for the Zhuge analytics SDK (com.zhuge.analysis.stat.ZhugeSDK): only the members the app
// calls. It sends nothing; it logs each call.
package com.zhuge.analysis.stat;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class ZhugeSDK {

    private static final String TAG = "ZhugeSDK";
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i(TAG, "init " + context.getClass().getSimpleName());
    }

    public void track(Context context, String eventName, JSONObject properties) {
        Log.i(TAG, "track " + eventName + " " + properties);
    }
}

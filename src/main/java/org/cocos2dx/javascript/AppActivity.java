/*
 * Starts the game's only screen. It stores itself in the static app field, initialises the ad SDK
 * through PangleController with the debuggable flag, and then has each of the three ad kinds run
 * initInsert.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.bytedance.ad.sdk.mediation.FullVideoActivity;
import com.bytedance.ad.sdk.mediation.InterstitialFullActivity;
import com.bytedance.ad.sdk.mediation.InterstitialHalfActivity;
import com.bytedance.ad.sdk.mediation.PangleController;

/**
 *  游戏主界面：所有广告都在这个 Activity 上加载和展示
 *
 */
public class AppActivity extends Activity {

    /**
     * Set on every onCreate and never cleared here, so it still points at the last created
     * instance after that instance is destroyed.
     */
    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        // True only when the app is built debuggable.
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        PangleController.getInstance().initPangle(this, isDebug);
        // 预加载三种广告
        FullVideoActivity.inst().initInsert();
        InterstitialFullActivity.inst().initInsert();
        InterstitialHalfActivity.inst().initInsert();
    }
}

/*
 * Builds the mediation SDK configuration from PangleId values and initializes the SDK at most once
 * per process. getInstance gives a lazily created instance behind double-checked locking.
 * initPangle checks the static sInit flag, so later calls do nothing. buildV2Config passes the
 * debug flag both to debug mode and to ADN test mode, uses the Android ID as the publisher device
 * id, and attaches a Pangle option set and a privacy config.
 */
package com.bytedance.ad.sdk.mediation;

import android.content.Context;
import android.provider.Settings;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 *  穿山甲初始化配置类
 *
 */
public class PangleController {

    private static final String TAG = "PangleController";

    private static PangleController controller;

    public static PangleController getInstance() {
        if (controller == null) {
            synchronized (PangleController.class) {
                if (controller == null) {
                    controller = new PangleController();
                }
            }
        }
        return controller;
    }
    /**
     * MediationAdSdk 初始化，只执行一次
     */
    public void initPangle(Context context,boolean isDebug) {
        // sInit is static, so the guard applies across every instance, not just the shared one.
        if (!sInit) {
            GMMediationAdSdk.initialize(context, buildV2Config(context,isDebug));
            // Set only after initialize returns. If initialize throws, the flag stays false and a
            // later call tries again.
            sInit = true;
        }
    }

    private static boolean sInit;

    /**
     * v2 初始化配置
     */
    private GMAdConfig buildV2Config(Context context,boolean isDebug) {
        return new GMAdConfig.Builder()
                .setAppId(PangleId.appId)
                .setAppName(PangleId.appName)
                .setDebug(isDebug)
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(isDebug)
                        .setPangleOption(new GMPangleOption.Builder()
                                .setIsPaid(false)
                                .setTitleBarTheme(1) //落地页面主题
                                .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
                                .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                                .setDirectDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                                .setIsUseTextureView(true) //使用TextureView控件播放视频
                                .setNeedClearTaskReset()
                                .setKeywords("")
                                .build()
                )
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public String getMacAddress() {
                        return "";
                    }
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                })
                .build();
    }


    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            // Any exception is printed and swallowed, so callers get null instead, and
            // buildV2Config passes that null on as the publisher id.
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

}

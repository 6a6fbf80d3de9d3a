package com.bytedance.ad.sdk.mediation;

/**
 *  穿山甲初始化渠道配置文件类
 *
 */
public class PangleId {
    /**
     * 渠道
     */
    public static final String appPlatform="chuanshanjia";
    /**
     * 穿山甲id
     */
    public static final String appId = "YOUR_APP_ID",
    /**
     * 穿山甲key
     */
    appKey = "YOUR_APP_KEY",
    /**
     * 应用名称
     */
    appName = "收纳模拟器",
    /**
     * 原生广告
     */
    nativeAd_CodeId = "947146146",
    /**
     * 横幅广告
     */
    bannerAd_CodeId = "102122441",
    /**
     * 半屏广告
     */
    interstitialHalfAd_CodeId = "102106202",
    /**
     * 全屏广告
     */
    fullScreenVideo_CodeId = "102122040",
    /**
     * 开屏视频
     */
    splashVideo_CodeId = "102123618",
    /**
     * 全屏插屏
     */
    interstitialFullAd_CodeId = "102122040",
    /**
     * 激励视频
     */
    rewardVideo_CodeId = "102105425";
}

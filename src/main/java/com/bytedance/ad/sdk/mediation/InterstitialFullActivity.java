/*
 * Keeps one full-screen interstitial ad in a lazily created shared instance and shows it on
 * AppActivity.app when insertScreen finds it ready. When the ad is not ready, insertScreen calls
 * initInsert. initInsert loads at once if the SDK config is present, or else registers a config
 * callback that loads later. loadInteractionAd replaces the ad object on each load and uses
 * isLoading to refuse a new load while one is pending. Closing a shown ad calls initInsert, so the
 * next ad starts loading as soon as the current one is dismissed.
 */
package com.bytedance.ad.sdk.mediation;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

/**
 *  全屏插屏具体执行类
 *
 */
public class InterstitialFullActivity {

    private static final String TAG = "InterstitialFullActivity";

    /**
     * Created on the first inst() call. The close listener reloads through inst(), so it acts on
     * this shared object.
     */
    private static InterstitialFullActivity _inst;
    public InterstitialFullActivity() {

    }
    public static InterstitialFullActivity inst(){
        if(_inst == null) {
            _inst = new InterstitialFullActivity();
        }
        return _inst;
    }

    /**
     * Called both by insertScreen when no ad is ready and by the close listener. Either way,
     * loadInteractionAd ignores the call while a load is pending.
     */
    public void initInsert() {
        if(GMMediationAdSdk.configLoadSuccess()) {
            Log.v("Interstitial", "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.v("Interstitial", "load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调，在config回调中加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }



    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e("instret", "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    /**
     * Set true by the load or cache callback and never set back to false here. After the first
     * success, only isReady() decides whether insertScreen shows.
     */
    private boolean isLoadSuccess;
    /**
     * Guards loadInteractionAd. It is cleared by the load success and load failure callbacks, not
     * by the cache callback.
     */
    private boolean isLoading;


    /** 广告位 */
    private static final String mAdUnitId=PangleId.interstitialFullAd_CodeId;

    private GMInterstitialFullAd mInterstitialAd;

    /**
     * Shows a ready ad, or else starts a reload (unless one is pending) and shows nothing on this call.
     */
    public void insertScreen() {
        if (mInterstitialAd != null) {
            // Logs both readiness checks before the decision, which shows why a given call did or
            // did not show.
            Log.e("TTMediationSDK", "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        if(isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is set on each show so that the close event reaches
            // interstitialListener and starts the next load.
            mInterstitialAd.setAdInterstitialFullListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.app);

            Logger.e(TAG,"adNetworkPlatformId: " + mInterstitialAd.getAdNetworkPlatformId() + "   adNetworkRitId："
                    + mInterstitialAd.getAdNetworkRitId() + "   preEcpm: " + mInterstitialAd.getPreEcpm());


        }else{
            //广告未就绪，重新加载广告
            initInsert();
        }
    }

    // 销毁时注销config回调并释放广告
    protected void onDestroy() {
        // Not an Android lifecycle callback, since the class extends nothing. It runs only when
        // called, and it leaves both flags as they are.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }

    private void loadInteractionAd() {
        if (isLoading) {
            return;
        }
        //插屏广告加载
        if (mInterstitialAd != null) {
            // The old ad is destroyed before being replaced, including one that has loaded but was
            // never shown.
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new GMInterstitialFullAd(AppActivity.app,mAdUnitId);
        // A one-entry map passed through setCustomData with the slot.
        final Map<String, String> gdtCustomParams = new HashMap<>();
        gdtCustomParams.put("gdt", "gdt custom data");

        // The slot fixes orientation 2 and sets a reward name and an amount of 3 along with size,
        // volume and user id. Only this slot's values change per load, and they are the same on
        // every load.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) //配置百青藤广告个性化参数设置
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //配置优量汇广告个性化参数设置
                .setImageAdSize(600,600)
                .setVolume(0.5f)
                .setUserID("user123")//用户id
                .setCustomData(gdtCustomParams) // 自定义透传广点通参数
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setOrientation(2) // 横屏
                .build();

        // Set before the request, so a config callback or insertScreen call that comes before a
        // load callback cannot start a second load.
        isLoading = true;
        mInterstitialAd.loadAd(adSlot,new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // Success clears isLoading so the next reload, for example after a close, can
                // proceed.
                isLoadSuccess = true;
                isLoading = false;
            }

            // Failure only ends the pending load and starts no retry. The next insertScreen call
            // reloads if isReady() reports false.
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                isLoading = false;
            }

            @Override
            public void onInterstitialFullCached() {
                // Marks the ad showable without touching isLoading.
                isLoadSuccess = true;
            }
        });
    }
    //设置广告的交互监听回调
    GMInterstitialFullAdListener interstitialListener = new GMInterstitialFullAdListener() {
        @Override
        public void onInterstitialFullShow() {
        }

        @Override
        public void onInterstitialFullShowFail(@NonNull AdError adError) {
        }

        @Override
        public void onInterstitialFullClick() {
            Log.v("插全屏","onAdClicked");
        }

        @Override
        public void onInterstitialFullClosed() {
            // Reloads right after the user dismisses the ad, so a load is already running before
            // the next show request.
            InterstitialFullActivity.inst().initInsert();
        }

        @Override
        public void onAdLeftApplication() {
        }


        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {

        }

        @Override
        public void onSkippedVideo() {

        }

    };

}

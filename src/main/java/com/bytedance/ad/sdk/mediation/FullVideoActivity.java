/*
 * Keeps one full-screen video ad for the app in a lazily created shared instance, loads it through
 * the mediation SDK and shows it on AppActivity.app. insertScreen shows a ready ad, or else calls
 * initInsert, which sets the code ids and reaches loadAdWithCallback. loadAdWithCallback loads at
 * once if the SDK config is present, or else registers a config callback that loads later. loadAd,
 * its load callbacks and the show listener share mTTFullVideoAd, loadSuccess and isLoading. A new
 * load starts only while isLoading is false, so a second load cannot start while one is pending. A
 * failed show calls loadAd directly and skips the config check.
 */
package com.bytedance.ad.sdk.mediation;

import android.util.Log;
import android.widget.Button;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

/**
 *  全屏视频具体执行类
 *
 */
public class FullVideoActivity {

    private static final String TAG = "FullVideoActivity";

    /**
     * Created on the first inst() call, and every later caller gets this same object and its ad
     * and load flags.
     */
    private static FullVideoActivity _inst;

    public FullVideoActivity() {

    }
    public static FullVideoActivity inst() {
        if(_inst == null) {
            _inst = new FullVideoActivity();
        }
        return _inst;
    }

    /**
     * Re-reads the code ids and starts a fresh load unless one is still pending. insertScreen calls
     * this whenever no ad is ready, so a show request that finds nothing starts a reload instead.
     */
    public void initInsert() {
        initAdUnitId();
        loadHorizontalAd();
    }

    // 广告位ID
    private String mHorizontalAdUnitId;
    private String mVerticalAdUnitId;

    private boolean mIsExpress;
    private boolean isVertical;
    private Button mLoadAd;
    private Button mLoadAdVertical;
    private Button mShowAd;
    private GMFullVideoAd mTTFullVideoAd;
    /**
     * Set true by either the load callback or the cache callback, and set false only by a load
     * failure. insertScreen also requires isReady(), because this flag alone can still be true
     * from an older ad.
     */
    private boolean loadSuccess;
    /**
     * True from just before the SDK load request until the load success or failure callback. The
     * cache callback does not clear it.
     */
    private boolean isLoading;

    private void initAdUnitId() {
        mHorizontalAdUnitId = PangleId.fullScreenVideo_CodeId;
        // Both ids take the same code id, so isVertical changes only the orientation requested in
        // the slot, not the ad unit.
        mVerticalAdUnitId = PangleId.fullScreenVideo_CodeId;
        mIsExpress = true;
    }

    private void loadHorizontalAd() {
        // With isVertical false, loadAd picks mHorizontalAdUnitId and orientation 2.
        isVertical = false;
            loadAdWithCallback();
    }

    /**
     * Shows only if a load or cache callback has reported success and the SDK reports the ad
     * ready. Otherwise nothing shows on this call; a load starts if none is pending, and the caller
     * must call again later. The listener is attached just before showing so that a show failure can
     * start a reload.
     */
    public void insertScreen() {
        if(loadSuccess && mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
            mTTFullVideoAd.setFullVideoAdListener(mTTFullVideoAdListener);
            mTTFullVideoAd.showFullAd(AppActivity.app);
            Logger.e(TAG,"adNetworkPlatformId: " + mTTFullVideoAd.getAdNetworkPlatformId() + "   adNetworkRitId："
                    + mTTFullVideoAd.getAdNetworkRitId() + "   preEcpm: " + mTTFullVideoAd.getPreEcpm());
        }else{
            initInsert();
        }
    }

    /**
     * 确认config已加载后再加载广告，否则先注册config回调
     */
    private void loadAdWithCallback() {
        // When the config is already loaded, the load starts on this call. Otherwise no request is
        // made until the SDK fires mSettingConfigCallback.
        if(GMMediationAdSdk.configLoadSuccess()) {
            Log.e(TAG, "全屏视频 load ad 当前config配置存在，直接加载广告");
            loadAd();
        } else {
            Log.e(TAG, "全屏视频 load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调，在config回调中加载广告
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * Fires when the SDK config becomes available. It is unregistered only in onDestroy. Its
     * loadAd call still passes through the isLoading guard, so a config event during a pending
     * load starts nothing.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    /**
     * Does nothing while a load is pending; otherwise destroys and replaces mTTFullVideoAd but
     * leaves loadSuccess as it was. A true from an earlier load stays true until this load fails,
     * and insertScreen's isReady() check keeps the new, unready ad from showing.
     */
    private void loadAd() {
        if (isLoading) {
            return;
        }
        // For example, after loadHorizontalAd sets isVertical to false, adUnitId is
        // mHorizontalAdUnitId and orientation becomes 2.
        String adUnitId = isVertical ? mVerticalAdUnitId : mHorizontalAdUnitId;
        // 1 竖屏，2 横屏
        int orientation = isVertical? 1 : 2;
        // The previous ad object is destroyed before the field is replaced, so its SDK resources
        // are released rather than just dropped.
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
        mTTFullVideoAd = new GMFullVideoAd(AppActivity.app, adUnitId);

        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) //配置优量汇广告个性化参数设置
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())//配置百青藤广告个性化参数设置
                .setUserID("user123")//用户id
                .setOrientation(orientation)//期望视频的播放方向
                .build();

        // Set before the request is issued, so any loadAd call that comes before a load callback
        // returns at once.
        isLoading = true;
        mTTFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Clearing both flags lets the next insertScreen call start a new load and keeps
                // it from showing this ad.
                loadSuccess = false;
                isLoading = false;
                Log.e(TAG, "onFullVideoLoadFail....全屏加载失败！");
                Log.e(TAG, "请先加载广告失败：code=" + adError.code + ",msg=" + adError.message);

                //可以尝试获取一些特殊场景
                if(mTTFullVideoAd != null) {
                    Log.e(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                // Success clears isLoading, so a later show failure or insertScreen call can start
                // a new load.
                loadSuccess = true;
                isLoading = false;
                //多阶+client相关信息返回
                List<GMAdEcpmInfo> loadedCachedEcpmInfo = mTTFullVideoAd.getMultiBiddingEcpm();
                // Each of the SDK info lists and the best-ECPM entry is null-checked and only
                // logged. Nothing here affects what is shown.
                if (loadedCachedEcpmInfo != null) {
                    for (GMAdEcpmInfo ecpmInfo : loadedCachedEcpmInfo) {
                        Log.e(TAG, "***多阶+client相关信息*** " + "AdNetworkPlatformId" + ecpmInfo.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + ecpmInfo.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpmInfo.getReqBiddingType()
                                + "  PreEcpm:" + ecpmInfo.getPreEcpm()
                                + "  LevelTag:" + ecpmInfo.getLevelTag()
                                + "  ErrorMsg:" + ecpmInfo.getErrorMsg());
                    }
                }
                //实时填充/缓存池中价格最优代码位(对应类型)的相关信息
                GMAdEcpmInfo bestEcpm = mTTFullVideoAd.getBestEcpm();
                if (bestEcpm != null)
                    Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息*** " + "AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId()
                            + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                //缓存池中的全部广告相关信息
                List<GMAdEcpmInfo> cacheList = mTTFullVideoAd.getCacheList();
                if (cacheList != null) {
                    for (GMAdEcpmInfo cacheecpmInfo : cacheList) {
                        Log.e(TAG, "***缓存池的全部信息*** "
                                + "AdNetworkPlatformId" + cacheecpmInfo.getAdNetworkPlatformId()
                                + "  AdNetworkRitId:" + cacheecpmInfo.getAdNetworkRitId()
                                + "  ReqBiddingType:" + cacheecpmInfo.getReqBiddingType()
                                + "  PreEcpm:" + cacheecpmInfo.getPreEcpm()
                                + "  LevelTag:" + cacheecpmInfo.getLevelTag()
                                + "  ErrorMsg:" + cacheecpmInfo.getErrorMsg());
                    }
                }
                //可以尝试获取一些特殊场景
                Log.d(TAG, "onFullVideoAdLoad....加载成功！");
                if(mTTFullVideoAd != null) {
                    Log.d(TAG, "ad load infos: " + mTTFullVideoAd.getAdLoadInfoList());
                }
            }

            @Override
            public void onFullVideoCached() {
                // Marks the ad showable but leaves isLoading as it is, so isLoading is cleared
                // only by the load success or failure callback.
                loadSuccess = true;
                Log.d(TAG, "onFullVideoCached....缓存成功！");
            }
        });

    }

    // 销毁时注销config回调并释放广告
    protected void onDestroy() {
        // The class extends no Activity, so this is not a lifecycle callback. It runs only when
        // some code calls it, and it does not reset loadSuccess or isLoading.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.destroy();
        }
    }

    /**
     * Attached in insertScreen just before each show. Apart from a show failure, no event here
     * starts a new load, so after a close the next load comes from the next insertScreen call.
     */
    private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {
            Log.d(TAG, "onFullVideoAdShow");
        }

        @Override
        public void onFullVideoAdShowFail(AdError adError) {
            Log.d(TAG, "onFullVideoAdShowFail");
            // Calls loadAd directly without initAdUnitId or the config check, so it reloads with
            // the current ids and orientation. If a load is already pending, this does nothing.
            loadAd();
        }

        @Override
        public void onFullVideoAdClick() {
            Log.d(TAG, "onFullVideoAdClick");
        }

        @Override
        public void onFullVideoAdClosed() {
            Log.d(TAG, "onFullVideoAdClosed");
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "onVideoComplete");

        }

        @Override
        public void onVideoError() {
            Log.d(TAG, "onVideoError");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {

        }

        @Override
        public void onSkippedVideo() {
            Log.d(TAG, "onSkippedVideo");
        }
    };
}

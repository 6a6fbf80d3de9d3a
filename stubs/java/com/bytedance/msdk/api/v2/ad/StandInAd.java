// Stand-in for the ad mediation SDK, which no registry serves here: written from this project's calls only.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The load and show logic that both ad kinds share. A load answers on the main looper and succeeds
 * once the config has arrived and the ad unit id is not empty; the ready ad is used up by a show,
 * which, with nothing to display, closes again on the main looper.
 */
public abstract class StandInAd {

    private static final int ERROR_CONFIG_NOT_LOADED = 1;
    private static final int ERROR_NO_AD_UNIT_ID = 2;
    private static final int ERROR_NOT_READY = 3;

    private final String tag = getClass().getSimpleName();
    private final String adUnitId;
    private boolean ready;
    private GMAdEcpmInfo loadedAd;

    protected StandInAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void load(int orientation, Runnable onLoad, Runnable onCached, Consumer<AdError> onFail) {
        Log.i(tag, "load " + adUnitId + " orientation=" + orientation);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!GMMediationAdSdk.configLoadSuccess()) {
                onFail.accept(new AdError(ERROR_CONFIG_NOT_LOADED, "config not loaded"));
            } else if (adUnitId == null || adUnitId.isEmpty()) {
                onFail.accept(new AdError(ERROR_NO_AD_UNIT_ID, "no ad unit id"));
            } else {
                ready = true;
                loadedAd = new GMAdEcpmInfo(adUnitId);
                Log.i(tag, "loaded " + adUnitId);
                onLoad.run();
                onCached.run();
            }
        });
    }

    protected void show(Activity activity, Runnable onShow, Runnable onClosed, Consumer<AdError> onShowFail) {
        if (!ready) {
            onShowFail.accept(new AdError(ERROR_NOT_READY, "ad not ready"));
            return;
        }
        ready = false;
        Log.i(tag, "show " + adUnitId + " on " + activity);
        onShow.run();
        new Handler(Looper.getMainLooper()).post(onClosed);
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        Log.i(tag, "destroy " + adUnitId);
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }

    public List<String> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return loadedAd;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return loadedAd == null ? null : Collections.singletonList(loadedAd);
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return getMultiBiddingEcpm();
    }
}

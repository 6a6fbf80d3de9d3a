/*
 * Runs PangleController and the three ad wrappers on Robolectric and checks them through the exact
 * log lines that the SDK classes write under each ad class's tag. Each test first wipes the static
 * state. It then either launches AppActivity fully or only creates it, and drives the main looper
 * by hand, because config arrival, load results and ad closing are all posted to that looper. The
 * counts therefore depend on the message formats written in StandInAd and GMMediationAdSdk.
 */
package com.bytedance.ad.sdk.mediation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediationAdsTest {

    /**
     * The tag is the ad class's simple name. The half interstitial is also expected under
     * INTERSTITIAL, so the two interstitials are told apart only by code id.
     */
    private static final String VIDEO = "GMFullVideoAd";
    private static final String INTERSTITIAL = "GMInterstitialFullAd";

    @Before
    public void freshApp() throws Exception {
        StaticState.reset();
    }

    /** Android starts the app; setup() runs the main looper, so the config and the three ads arrive. */
    private static void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** Only AppActivity.onCreate has run: the config has not arrived yet. */
    private static void created() {
        Robolectric.buildActivity(AppActivity.class).create();
    }

    /**
     * Runs the tasks queued on the main looper, such as config arrival, load results and the close
     * that a show posts.
     */
    private static void runLooper() {
        shadowOf(getMainLooper()).idle();
    }

    /** How often the stand-in logged this line under the ad's tag. */
    private static long count(String tag, String line) {
        // The match is exact, so a count of 0 can also mean that a message format changed.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(line)).count();
    }

    /**
     * Uses the toString of AppActivity.app, so the count stays 0 if an ad is shown on any other
     * activity.
     */
    private static String shown(String codeId) {
        return "show " + codeId + " on " + AppActivity.app;
    }

    @Test
    public void initPangleInitialisesTheSdkOnceWithTheGivenDebugFlagAndAndroidId() {
        // The value written here must come back as publisherDid in the initialize line.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-2");

        PangleController.getInstance().initPangle(RuntimeEnvironment.getApplication(), false);
        PangleController.getInstance().initPangle(RuntimeEnvironment.getApplication(), true);

        // The filter keeps only initialize lines and drops any other GMMediationAdSdk line, such
        // as the config-loaded one.
        List<String> inits = ShadowLog.getLogsForTag("GMMediationAdSdk").stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith("initialize")).collect(Collectors.toList());
        assertEquals(List.of("initialize appId=" + PangleId.appId + " appName=" + PangleId.appName
                + " debug=false publisherDid=device-2 openAdnTest=false"), inits);
    }

    @Test
    public void fullVideoShowsInLandscapeOnAppActivity() {
        launch();

        FullVideoActivity.inst().insertScreen();

        // The load line carries the slot orientation. A count of exactly 1 means insertScreen
        // showed the preloaded ad without starting another load.
        assertEquals(1, count(VIDEO, "load " + PangleId.fullScreenVideo_CodeId + " orientation=2"));
        assertEquals(1, count(VIDEO, shown(PangleId.fullScreenVideo_CodeId)));
    }

    @Test
    public void interstitialFullShowsOnAppActivity() {
        launch();

        InterstitialFullActivity.inst().insertScreen();

        assertEquals(1, count(INTERSTITIAL, shown(PangleId.interstitialFullAd_CodeId)));
    }

    @Test
    public void interstitialHalfShowsOnAppActivity() {
        launch();

        InterstitialHalfActivity.inst().insertScreen();

        assertEquals(1, count(INTERSTITIAL, shown(PangleId.interstitialHalfAd_CodeId)));
        runLooper();
        assertEquals(1, count(INTERSTITIAL, "destroy " + PangleId.interstitialHalfAd_CodeId));
    }

    @Test
    public void insertScreenBeforeTheConfigArrivesShowsNothingAndWaitsForConfigToLoad() {
        // Only onCreate has run, so the config post is still queued and configLoadSuccess() is
        // false.
        created();

        InterstitialHalfActivity.inst().insertScreen();
        // An empty log means the call neither showed an ad nor started a load. It also means
        // initInsert deferred its load until the config arrives.
        assertTrue(ShadowLog.getLogsForTag(INTERSTITIAL).isEmpty());

        runLooper();
        // Idling delivers the config, and within the same idle the deferred load and its result
        // run, once.
        assertEquals(1, count(INTERSTITIAL, "loaded " + PangleId.interstitialHalfAd_CodeId));
        InterstitialHalfActivity.inst().insertScreen();
        assertEquals(1, count(INTERSTITIAL, shown(PangleId.interstitialHalfAd_CodeId)));
    }

    @Test
    public void fullVideoOnceShownIsReloadedByTheNextCallAndShownByTheOneAfter() {
        launch();
        FullVideoActivity.inst().insertScreen();

        // The first of these calls finds the ad used up, so it destroys that ad and starts a load.
        // The second arrives while that load is still queued and must start no other load. That
        // gives 1 show, 2 loads and 1 destroy.
        FullVideoActivity.inst().insertScreen();
        FullVideoActivity.inst().insertScreen();
        assertEquals(1, count(VIDEO, shown(PangleId.fullScreenVideo_CodeId)));
        assertEquals(2, count(VIDEO, "load " + PangleId.fullScreenVideo_CodeId + " orientation=2"));
        assertEquals(1, count(VIDEO, "destroy " + PangleId.fullScreenVideo_CodeId));

        // Runs both the queued reload and the close posted by the earlier show, so the next call
        // has a ready ad.
        runLooper();
        FullVideoActivity.inst().insertScreen();
        assertEquals(2, count(VIDEO, shown(PangleId.fullScreenVideo_CodeId)));
    }

    @Test
    public void interstitialThatClosesLoadsTheNext() {
        launch();
        InterstitialFullActivity.inst().insertScreen();

        // Runs the close posted by the show. The close is expected to destroy the ad and load the
        // next one, and that load's result is delivered in the same idle.
        runLooper();

        assertEquals(2, count(INTERSTITIAL, "loaded " + PangleId.interstitialFullAd_CodeId));
        assertEquals(1, count(INTERSTITIAL, "destroy " + PangleId.interstitialFullAd_CodeId));
        InterstitialFullActivity.inst().insertScreen();
        assertEquals(2, count(INTERSTITIAL, shown(PangleId.interstitialFullAd_CodeId)));

        // This call comes while the second show's close is still queued. Three loads in all are
        // expected (the preload, one after the first close, and one more), so this call and that
        // close must not each start a load.
        InterstitialFullActivity.inst().insertScreen();
        runLooper();
        assertEquals(3, count(INTERSTITIAL, "load " + PangleId.interstitialFullAd_CodeId + " orientation=2"));
    }

    @Test
    public void afterOnDestroyALateConfigStartsNoLoad() {
        // The config is still queued when all three wrappers are destroyed. When it arrives, none
        // of them may load.
        created();

        FullVideoActivity.inst().onDestroy();
        InterstitialFullActivity.inst().onDestroy();
        InterstitialHalfActivity.inst().onDestroy();
        runLooper();

        assertTrue(ShadowLog.getLogsForTag(VIDEO).isEmpty());
        assertTrue(ShadowLog.getLogsForTag(INTERSTITIAL).isEmpty());
    }
}

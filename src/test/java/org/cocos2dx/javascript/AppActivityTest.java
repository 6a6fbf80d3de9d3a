/*
 * Launches AppActivity with a known device id and checks the whole start-up path: app points at
 * the activity, the SDK initialises once with the debuggable flag, the config arrives, and then
 * each of the three ads loads.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import com.bytedance.ad.sdk.mediation.PangleId;
import com.bytedance.ad.sdk.mediation.StaticState;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Before
    public void freshApp() throws Exception {
        StaticState.reset();
    }

    /**
     * Returns only the messages, in logging order, for a single tag.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchSetsAppInitialisesTheSdkAndLoadsTheThreeAds() {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");

        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idles again so that every task queued after setup, including anything those tasks post,
        // has run before the asserts.
        shadowOf(getMainLooper()).idle();

        assertSame(activity, AppActivity.app);
        // Computed the same way as in AppActivity, so the assertion holds for debuggable and
        // non-debuggable builds alike.
        boolean debug = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Expects exactly these two lines in this order, with openAdnTest equal to the debug flag.
        // For example, a debuggable build expects debug=true and openAdnTest=true.
        assertEquals(List.of("initialize appId=" + PangleId.appId + " appName=" + PangleId.appName
                        + " debug=" + debug + " publisherDid=device-1 openAdnTest=" + debug,
                        "config loaded for " + PangleId.appName),
                logs("GMMediationAdSdk"));
        // Uses contains rather than equality, because these tags also hold the load lines.
        assertTrue(logs("GMFullVideoAd").contains("loaded " + PangleId.fullScreenVideo_CodeId));
        assertTrue(logs("GMInterstitialFullAd").containsAll(List.of("loaded " + PangleId.interstitialFullAd_CodeId,
                "loaded " + PangleId.interstitialHalfAd_CodeId)));
    }
}

// Stand-in for the ad mediation SDK, which no registry serves here: written from this project's calls only.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

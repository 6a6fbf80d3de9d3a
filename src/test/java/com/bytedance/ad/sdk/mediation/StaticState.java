/*
 * Clears static state by reflection so that each test starts as if the app had just launched. For
 * each listed class, every non-final static field is set to false if boolean and to null
 * otherwise. Every final static field that holds a Collection is emptied in place, and other final
 * fields are left as they are.
 */
package com.bytedance.ad.sdk.mediation;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import org.cocos2dx.javascript.AppActivity;

/**
 * The singletons, PangleController's init flag and the SDK stand-in keep static state, which lives
 * across tests in one JVM: each test starts from a fresh app.
 */
public class StaticState {

    public static void reset() throws Exception {
        for (Class<?> type : new Class<?>[] {AppActivity.class, PangleController.class, FullVideoActivity.class,
                InterstitialFullActivity.class, InterstitialHalfActivity.class, GMMediationAdSdk.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                if (!Modifier.isFinal(field.getModifiers())) {
                    // A non-final static of any other primitive type would make set throw
                    // IllegalArgumentException, since null cannot go into it.
                    field.set(null, field.getType() == boolean.class ? false : null);
                } else if (field.get(null) instanceof Collection) {
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        }
    }
}

package com.calmemex.module_entrance;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * E9 the GPS check of the main screen. A class of its own: LocationHelper keeps the first Application it meets,
 * as the app's process does, so the device's GPS must be off before anything in this JVM starts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsCheckTest {

    @Test
    public void withGpsOffTheAppOffersTheLocationSettings() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Screen screen = Screen.loggedIn("13800000001", "xj123456");
        assertTrue(screen.texts(), screen.texts().contains("GPS未打开"));
        screen.tap("去打开");
        Intent settings = screen.sentOut().get(screen.sentOut().size() - 1);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }
}

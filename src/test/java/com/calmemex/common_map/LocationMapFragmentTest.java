/*
 * Drives LocationMapFragment on a hosted screen, with the device fix supplied through the
 * "amap.location" system property, and receives the chosen point as an EventBus subscriber tagged
 * "location_info". One test checks the starting centre, a drag and the posted point; the other
 * sets the fix only after a drag. @After clears the property and unregisters, so neither the fix
 * nor the subscription carries over to the next test.
 */
package com.calmemex.common_map;

import com.calmemex.cmct_mis.FragmentHost;
import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_map.bean.LocationLatLng;
import com.calmemex.common_map.ui.fragment.LocationMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** C5 pick a map point: LocationMapFragment starts at the device, follows the map and posts the point chosen. */
@RunWith(RobolectricTestRunner.class)
public class LocationMapFragmentTest {
    /**
     * Holds every LocationLatLng posted with the tag, so the test can check that exactly one post
     * follows the tap.
     */
    private final List<LocationLatLng> picked = new ArrayList<>();

    @Subscriber(tag = "location_info")
    public void onPicked(LocationLatLng point) {
        picked.add(point);
    }

    @After
    public void clearDevice() {
        System.clearProperty("amap.location");
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void thePointUnderTheMarkerIsPostedWhenChosen() {
        // The property is "lat,lng", but the centre label shows longitude first, hence the
        // reversed pair asserted below.
        System.setProperty("amap.location", "36.061089,103.834304");
        EventBus.getDefault().register(this);
        Screen screen = FragmentHost.show(Screen.launch(), new LocationMapFragment()).settle(2500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_center_location: 103.834304, 36.061089"));

        // The drag moves the map off the fix; the new centre is read before the tap so the posted
        // point can be compared with it.
        screen.drag("mapView", -200, 100);
        String center = ((android.widget.TextView) screen.find("tv_center_location")).getText().toString();
        assertNotEquals("103.834304, 36.061089", center);
        screen.tap("使用此位置");
        assertEquals(1, picked.size());
        assertEquals(LocationLatLng.EDIT_REQUEST_CODE, picked.get(0).getRequestCode());
        // The posted point is formatted like the label, longitude then latitude, so a match means
        // the point under the marker was sent.
        assertEquals(center, picked.get(0).getLng() + ", " + picked.get(0).getLat());
    }

    @Test
    public void theMapCanBeMovedBeforeTheFirstFix() {
        Screen screen = FragmentHost.show(Screen.launch(), new LocationMapFragment()).settle(1000);
        screen.drag("mapView", -200, 100);
        // The fix is set only after the drag, and the label still ends on it, so moving the map
        // early does not stop the first fix from recentring.
        System.setProperty("amap.location", "36.061089,103.834304");
        screen.settle(2500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_center_location: 103.834304, 36.061089"));
    }
}

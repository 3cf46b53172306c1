/* Part of the stand-in for the AMap SDKs (com.amap.api.*), not of the SDKs themselves: where this device is.
 * There is no GPS here, so the position is what is set: by set(...) from code, else by the system property
 * amap.location=lat,lng[,accuracy in metres], else Android's last known GPS or network location (which a
 * Robolectric shadow can hold). The address parts come from setAddress(...) or amap.address=province,city,
 * district[,adcode]. With none of them, there is no fix. The map's own location dot and AMapLocationClient
 * both read it. */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class DevicePosition {
    private static volatile double[] sPosition;
    private static volatile String[] sAddress;

    private DevicePosition() {
    }

    public static void set(double latitude, double longitude) {
        set(latitude, longitude, 0f);
    }

    /** accuracy: metres; 0 for unknown. */
    public static void set(double latitude, double longitude, float accuracy) {
        sPosition = new double[]{latitude, longitude, accuracy};
    }

    /** Back to the system property or Android's location. */
    public static void clear() {
        sPosition = null;
    }

    public static void setAddress(String province, String city, String district, String adCode) {
        sAddress = new String[]{province, city, district, adCode};
    }

    /** The current fix, or null when nothing tells the position. */
    public static AMapLocation current(Context context) {
        double[] position = sPosition != null ? sPosition : parse(System.getProperty("amap.location"));
        AMapLocation fix = null;
        if (position != null) {
            fix = new AMapLocation(LocationManager.GPS_PROVIDER);
            fix.setLatitude(position[0]);
            fix.setLongitude(position[1]);
            if (position[2] > 0) fix.setAccuracy((float) position[2]);
        } else if (context != null) {
            Location last = lastKnown(context);
            if (last != null) fix = new AMapLocation(last);
        }
        if (fix == null) return null;
        fix.setTime(System.currentTimeMillis());
        String[] address = sAddress != null ? sAddress : split(System.getProperty("amap.address"));
        if (address != null) {
            fix.setProvince(part(address, 0));
            fix.setCity(part(address, 1));
            fix.setDistrict(part(address, 2));
            fix.setAdCode(part(address, 3));
            fix.setAddress(part(address, 0) + part(address, 1) + part(address, 2));
        }
        return fix;
    }

    private static Location lastKnown(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) return null;
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static double[] parse(String value) {
        String[] parts = split(value);
        if (parts == null || parts.length < 2) return null;
        try {
            double accuracy = parts.length > 2 ? Double.parseDouble(parts[2].trim()) : 0;
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), accuracy};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String[] split(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        return value.split(",");
    }

    private static String part(String[] parts, int i) {
        return i < parts.length ? parts[i].trim() : "";
    }
}

/*
 * Finds the freshest cached fix among the enabled providers without asking for a new one, and
 * stores a location's latitude and longitude as text in the SDK's settings.
 */
package com.ty.sdk.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

public class LocationUtil {
    /** The newest last-known location of any provider, or null without a location permission. */
    public static Location getLastLocation(Context context) {
        // Either coarse or fine permission is enough; null comes back only when both are denied.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            // Keeps the newest fix by time: given a GPS fix at t=100 and a network fix at t=200,
            // the network one wins. Providers with no cached fix are skipped, and when none has
            // one the result is null.
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    public static void saveLocation(Location location, Context context) {
        // A null location leaves the coordinates saved earlier as they were.
        if (location == null) return;
        DataEncryptor.put(context, "ty_sp", "SP_latitude", String.valueOf(location.getLatitude()));
        DataEncryptor.put(context, "ty_sp", "SP_longitude", String.valueOf(location.getLongitude()));
    }
}

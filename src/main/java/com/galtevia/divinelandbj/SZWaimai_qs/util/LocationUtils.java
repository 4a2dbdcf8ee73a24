/*
 * Shares one system location subscription among any number of ILocationListener callbacks. The
 * first successful addLocationListener registers a single LocationListener for the enabled GPS and
 * network providers on the main looper, and keeps the LocationManager as the marker of that
 * registration. Every later fix or provider change is fanned out to all listeners in the static
 * list. Each newly added listener also gets the best last-known fix at once, if one exists.
 * unRegisterListener drops every listener and the system subscription together, so the next add
 * starts over.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;

/** 系统定位（LocationManager）：GPS 与网络定位，位置变化时通知注册的监听 */
public class LocationUtils {

    /**
     * Minimum time hint of 10 s between updates; with a minimum distance of 0, updates are not
     * held back by how far the device has moved.
     */
    private static final long MIN_TIME = 10 * 1000;
    private static final float MIN_DISTANCE = 0;

    /**
     * Shared static state: the listeners added through addLocationListener, and a manager that is
     * set only while updates are requested.
     */
    private static final ArrayList<ILocationListener> listeners = new ArrayList<>();
    private static LocationManager locationManager;

    private static final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Iterating over a copy lets a listener add or clear listeners during its callback
            // without a ConcurrentModificationException.
            for (ILocationListener l : new ArrayList<>(listeners)) {
                l.onSuccessLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            for (ILocationListener l : new ArrayList<>(listeners)) {
                l.onProviderEnabled(provider);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            for (ILocationListener l : new ArrayList<>(listeners)) {
                l.onProviderDisabled(provider);
            }
        }
    };

    private static LocationManager getManager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void addLocationListener(Context context, ILocationListener listener) {
        if (context == null || listener == null) return;
        // Adding the same listener twice keeps one entry, but the immediate last-known fix below
        // is delivered to it again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // If neither GPS nor network is enabled, nothing is requested and locationManager stays
        // null, so the next call tries to register again.
        if (locationManager == null) {
            LocationManager manager = getManager(context);
            if (manager != null) {
                try {
                    boolean requested = false;
                    for (String provider : manager.getProviders(true)) {
                        if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                            manager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, locationListener, Looper.getMainLooper());
                            requested = true;
                        }
                    }
                    if (requested) locationManager = manager;
                } catch (SecurityException e) {
                    manager.removeUpdates(locationListener);
                }
            }
        }
        // Fallback order for the immediate fix: the last GPS fix, then the best enabled
        // fine-accuracy provider, then the network provider. Only the newly added listener
        // receives this fix, and only if one is found.
        Location location = getGPSLocation(context);
        if (location == null) location = getBestLocation(context);
        if (location == null) location = getNetWorkLocation(context);
        if (location != null) {
            listener.onSuccessLocation(location);
        }
    }

    public static void unRegisterListener(Context context) {
        // Clears every listener, not only the caller's, and ends the system subscription.
        listeners.clear();
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // Resetting to null lets the next addLocationListener register again.
            locationManager = null;
        }
    }

    public static Location getGPSLocation(Context context) {
        return getLastKnownLocation(context, LocationManager.GPS_PROVIDER);
    }

    public static Location getNetWorkLocation(Context context) {
        return getLastKnownLocation(context, LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Returns null when no enabled provider meets fine accuracy.
     */
    public static Location getBestLocation(Context context) {
        if (context == null) return null;
        LocationManager manager = getManager(context);
        if (manager == null) return null;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) return null;
        return getLastKnownLocation(context, provider);
    }

    /**
     * Null means no context or manager, a disabled provider, missing permission
     * (SecurityException) or an unknown provider name (IllegalArgumentException); otherwise it is
     * the system's last fix, which may itself be null.
     */
    private static Location getLastKnownLocation(Context context, String provider) {
        if (context == null) return null;
        LocationManager manager = getManager(context);
        if (manager == null) return null;
        try {
            if (!manager.isProviderEnabled(provider)) return null;
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Callbacks for system updates run on the main looper; the immediate fix in
     * addLocationListener runs on the caller's thread.
     */
    public interface ILocationListener {
        void onSuccessLocation(Location location);

        void onProviderEnabled(String provider);

        void onProviderDisabled(String provider);
    }
}

/* Stand-in for AMap's AMapLocationClient (com.amap.api.location), written from this app's calls.
   The device's position comes from System properties: amap.location.latitude and amap.location.longitude
   (both needed for a fix), and optionally amap.location.accuracy, .country, .province, .city, .citycode,
   .district, .adcode, .address, .poiname. startLocation() reports on the main looper, then again every
   interval unless the option is one-shot; with no position set, each report is a failure (error code 13). */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = this::report;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.isOnceLocation()) handler.postDelayed(report, option.getInterval());
        if (listener != null) listener.onLocationChanged(locate());
    }

    private AMapLocation locate() {
        AMapLocation loc = new AMapLocation("gps");
        loc.setTime(System.currentTimeMillis());
        fillQuality(loc.qualityReport);
        String lat = System.getProperty("amap.location.latitude");
        String lng = System.getProperty("amap.location.longitude");
        try {
            loc.setLatitude(Double.parseDouble(lat));
            loc.setLongitude(Double.parseDouble(lng));
        } catch (NullPointerException | NumberFormatException e) {
            loc.setLatitude(0);
            loc.setLongitude(0);
            loc.errorCode = AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES;
            loc.errorInfo = "no position: amap.location.latitude/longitude not set";
            loc.locationDetail = "lat=" + lat + ", lng=" + lng;
            return loc;
        }
        // Every successful fix is typed as GPS in this stub, whatever the location mode, whereas
        // AMap reports the source it actually used, such as wifi or cell.
        loc.locationType = AMapLocation.LOCATION_TYPE_GPS;
        loc.setAccuracy(Float.parseFloat(System.getProperty("amap.location.accuracy", "0")));
        if (option.isNeedAddress()) {
            loc.country = prop("country");
            loc.province = prop("province");
            loc.city = prop("city");
            loc.cityCode = prop("citycode");
            loc.district = prop("district");
            loc.adCode = prop("adcode");
            loc.address = prop("address");
            loc.poiName = prop("poiname");
        }
        return loc;
    }

    private static String prop(String name) {
        return System.getProperty("amap.location." + name, "");
    }

    /**
     * Only the fine-location permission decides the GPS status in this stub, so a switched-off GPS
     * still reads as OK, unlike AMap, which reports that case with its own status code.
     */
    private void fillQuality(AMapLocationQualityReport q) {
        boolean gps = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        q.gpsStatus = gps ? AMapLocationQualityReport.GPS_STATUS_OK : AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        q.wifiAble = wifi != null && wifi.isWifiEnabled();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm == null ? null : cm.getActiveNetworkInfo();
        q.networkType = net == null ? "NONE" : net.getTypeName();
    }
}

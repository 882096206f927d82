/*
 * Collects one-off timing and location readings from map start-up into a single shared map and
 * reports them once as an Omega analytics event. Callers get the single instance from getInstance
 * and call the record methods as each stage happens. Each record method keeps only the first value
 * written for its key, so a repeated stage keeps its earliest reading. recordAnnotationUpdate
 * triggers sendEvent, which fills missing stage times with -1 before the first send. reset clears
 * the map and allows one more event to be sent.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapTimingTracker {

    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";
    public static final String mainactivityCreateTime = "mainactivity_create_time";
    public static final String mapfragmentCreateTime = "mapfragment_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String mapShowTime = "map_show_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String addProductidTime = "add_productid_time";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locationpoiRequestTime = "locationpoi_request_time";
    public static final String locationpoiResponseTime = "locationpoi_response_time";
    public static final String locationpoiResponseCode = "locationpoi_response_code";
    public static final String productId = "productid";
    public static final String hot = "hot";
    public static final String cold = "cold";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String splashStartTime = "splash_start_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locStartTime = "loc_start_time";
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mapVendor = "map_vendor";

    /**
     * Created lazily by getInstance and never replaced, so every caller shares the same recorded
     * values.
     */
    private static MapTimingTracker instance = null;

    /**
     * Keys are the constants above; each value is a boxed long, double or int timestamp,
     * coordinate or code, or the launch-type string, depending on the record method that wrote it.
     */
    private Map<String, Object> values;
    /**
     * Makes sendEvent report at most once; only reset sets it back to false.
     */
    private boolean eventSent = false;

    /**
     * Synchronized on the class so that two threads calling this at the same time cannot each
     * create an instance.
     */
    public synchronized static MapTimingTracker getInstance() {
        if (instance == null) {
            instance = new MapTimingTracker();
        }
        return instance;
    }

    private MapTimingTracker() {
        values = new HashMap<>();
    }

    /**
     * Logs the time on every call but stores it only the first time; for example, calls at 1000
     * and 2500 for the same key log both, while the map keeps 1000.
     */
    public synchronized void recordTimestamp(String key) {
        long currentTime = System.currentTimeMillis();
        TrackLogger.mapLog("Track", "%s=%s", key, currentTime);
        if (!values.containsKey(key)) {
            values.put(key, currentTime);
        }
    }

    public synchronized void checkMap() {
        if (values == null) {
            return;
        }
    }

    /**
     * Launch type and launch time are written together and both are guarded by the type key, so a
     * later call with a different type changes neither.
     */
    public synchronized void recordAppLaunch(String startType) {
        if (values.get(appLaunchType) == null) {
            values.put(appLaunchType, startType);
            values.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (values.get(mapCreateTime) == null) {
            values.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (values.get(mapInitializeTime) == null) {
            values.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (values.get(mapShowTime) == null) {
            values.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int mapType) {
        if (values.get(mapVendor) == null) {
            values.put(mapVendor, mapType);
        }
    }

    /**
     * The longitude key guards all three entries, so the first fix wins; calls with (116.3, 39.9)
     * and then (116.4, 40.0) keep 116.3 and 39.9 and the first call's time.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (values.get(locFirstShowLng) == null) {
            values.put(locFirstShowLng, lng);
            values.put(locFirstShowLat, lat);
            values.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * Unlike the stage methods, this stores the time supplied by the caller instead of reading the
     * clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long timeMills) {
        if (values.get(pinRequestLng) == null) {
            values.put(pinRequestLng, lng);
            values.put(pinRequestLat, lat);
            values.put(pinRequestTime, timeMills);
        }
    }

    public synchronized void recordPinResponse(double lng, double lat, int status, long timeMills) {
        if (values.get(pinResponseLng) == null) {
            values.put(pinResponseLng, lng);
            values.put(pinResponseLat, lat);
            values.put(pinResponseState, status);
            values.put(pinResponseTime, timeMills);
        }
    }

    /**
     * The latitude key is the guard here. The three result slots are filled independently, so slot
     * 2 can be set even when slot 1 never was.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (values.get(pinResultLat1) == null) {
            values.put(pinResultLat1, lat);
            values.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (values.get(pinResultLat2) == null) {
            values.put(pinResultLat2, lat);
            values.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (values.get(pinResultLat3) == null) {
            values.put(pinResultLat3, lat);
            values.put(pinResultLng3, lng);
        }
    }

    /**
     * sendEvent runs on every call, even after the first, but eventSent lets only the first of
     * those calls produce an event.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long timeMills) {
        if (values.get(annotationUpdateLng) == null) {
            values.put(annotationUpdateLng, lng);
            values.put(annotationUpdateLat, lat);
            values.put(annotationUpdateTime, timeMills);
        }
        sendEvent();
    }

    public synchronized void recordProductId(int id) {
        if (values.get(productId) == null) {
            values.put(productId, id);
            values.put(addProductidTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocFirstError(int err) {
        if (values.get(locFirstErrCode) == null) {
            values.put(locFirstErrCode, err);
            values.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int result) {
        if (values.get(locationpoiResponseCode) == null) {
            values.put(locationpoiResponseCode, result);
            values.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Clears every recorded value, including the -1 placeholders, so the next cycle can record
     * fresh first values and send again.
     */
    public synchronized void reset() {
        values.clear();
        eventSent = false;
    }

    /**
     * Synchronized like the record methods, so the map cannot change while it is copied into the
     * event.
     */
    public synchronized void sendEvent() {
        // Stages that were never recorded are reported as -1.
        if (values.get(mapCreateTime) == null) {
            values.put(mapCreateTime, -1);
        }
        if (values.get(mapInitializeTime) == null) {
            values.put(mapInitializeTime, -1);
        }
        if (values.get(locFirstShowTime) == null) {
            values.put(locFirstShowTime, -1);
        }
        if (values.get(mapShowTime) == null) {
            values.put(mapShowTime, -1);
        }
        if (values.get(pinRequestTime) == null) {
            values.put(pinRequestTime, -1);
        }
        if (values.get(pinResponseTime) == null) {
            values.put(pinResponseTime, -1);
        }
        if (values.get(annotationUpdateTime) == null) {
            values.put(annotationUpdateTime, -1);
        }
        if (values.get(addProductidTime) == null) {
            values.put(addProductidTime, -1);
        }
        if (values.get(locFirstErrTime) == null) {
            values.put(locFirstErrTime, -1);
        }
        // Within this class, only recordTimestamp can give this key a real value.
        if (values.get(internalMapInitializedTime) == null) {
            values.put(internalMapInitializedTime, -1);
        }

        // The placeholders above are written even when the event was already sent. A stage
        // recorded after the first sendEvent finds -1 and keeps it, because the record methods
        // only write over a missing key.
        if (!eventSent) {
            Event event = Omega.newEvent("map_element_show_time");
            // Copies the whole map, so keys with no default, such as pin results or product id,
            // appear only if they were recorded.
            event.putAllAttrs(values);
            event.putNetType();
            Omega.trackEvent(event);
            eventSent = true;
        }
    }
}

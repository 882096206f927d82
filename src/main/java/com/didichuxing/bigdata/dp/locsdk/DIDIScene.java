/*
 * Records a recognized location scene (unknown, inside or outside an airport terminal), an
 * optional starting point for it, and the uptime when the record was made. The record and its
 * nested GeoPoint are Serializable, and GeoPoint.isValid lets callers reject impossible or unset
 * coordinates.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.os.SystemClock;

import java.io.Serializable;

/**
 * 场景识别结果.
 */
public class DIDIScene implements Serializable {
    /**
     * Both constructors overwrite this default, so passing null leaves scene null.
     */
    private Scene scene = Scene.UNKNOW;

    /**
     * 在某场景下的起点.
     */
    private GeoPoint startPoint;

    /**
     * 场景标识在代码中更新的时间，这里为系统时间（SystemClock.uptimeMillis()）.
     */
    private final long updateTime;

    public DIDIScene(Scene scene) {
        this.scene = scene;
        // Fixed once from uptime, which counts milliseconds since boot and pauses in deep sleep;
        // setScene and setStartPoint never refresh it, and it cannot be compared with wall-clock
        // time.
        updateTime = SystemClock.uptimeMillis();
    }

    public DIDIScene(Scene scene, GeoPoint startPoint) {
        this.scene = scene;
        this.startPoint = startPoint;
        updateTime = SystemClock.uptimeMillis();
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public GeoPoint getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(GeoPoint startPoint) {
        this.startPoint = startPoint;
    }

    public static enum Scene {
        /**
         * 未知场景.
         */
        UNKNOW,
        /**
         * 候机楼内.
         */
        AIRPORT_IN,
        /**
         * 候机楼外.
         */
        AIRPORT_OUT,
    }

    public static class GeoPoint implements Serializable {
        /**
         * 经度
         */
        private double longitude;

        /**
         * 纬度
         */
        private double latitude;

        /**
         * 获取时间
         */
        private long time;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isValid() {
            // Bounds are inclusive: longitude 180 with latitude -90 passes, while longitude 180.5
            // fails.
            if (this.longitude > 180 || this.latitude > 90
                    || this.longitude < -180
                    || this.latitude < -90) {
                return false;
            }
            // A point whose setters were never called holds 0.0, 0.0, so this rejects unset
            // points, and also a real fix at exactly those coordinates.
            if (this.longitude == 0 && this.latitude == 0) {
                return false;
            }
            // NaN makes every comparison above false, so without this test it would pass the range
            // check.
            if (Double.isNaN(this.longitude) || Double.isNaN(this.latitude)) {
                return false;
            }
            return true;
        }
    }
}

/*
 * Namespace for map models: Poi has no members, and LocationInfo is an immutable point with a
 * title, set only in its constructor.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    /**
     * A point of an order's route, as order models give it out.
     */
    class Poi {
    }

    /**
     * A place to navigate to.
     */
    class LocationInfo {
        private final double lat;
        private final double lng;
        private final String title;

        /**
         * Takes latitude before longitude; neither value is range-checked here.
         */
        public LocationInfo(double lat, double lng, String title) {
            this.lat = lat;
            this.lng = lng;
            this.title = title;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getTitle() {
            return title;
        }
    }
}

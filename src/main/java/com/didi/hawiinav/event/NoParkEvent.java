/*
 * Holds a no-park event for display along a route: a state and flash state, two text lines, start,
 * end and icon positions each paired with a coordinate index, start and end scales, and event,
 * route and link ids plus a force-update flag. Instances come only from the nested Builder, whose
 * setters each store one value and return the same builder for chaining. The event has getters but
 * no setters, so its field values are fixed once build() returns.
 */
package com.didi.hawiinav.event;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    public static final int EVENT_0 = 0;
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    /**
     * The _B constants reuse the values 0 to 3 of EVENT_0 to EVENT_3, so a stored int alone cannot
     * show which of the two sets it was taken from.
     */
    public static final int EVENT_0_B = 0;
    public static final int EVENT_2_B = 2;
    public static final int EVENT_3_B = 3;
    public static final int EVENT_1_B = 1;
    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private int iconCoorIdx;
    private LatLng iconPos;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;
    private float startScale;
    private float endScale;

    /**
     * Private so that Builder.build() is the only way to create an event; build() assigns every
     * field straight after construction.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return this.state;
    }

    public int getFlashState() {
        return this.flashState;
    }

    public String getTopContent() {
        return this.topContent;
    }

    public String getBottomContent() {
        return this.bottomContent;
    }

    public LatLng getStartPos() {
        return this.startPos;
    }

    public int getStartCoorIdx() {
        return this.startCoorIdx;
    }

    public LatLng getEndPos() {
        return this.endPos;
    }

    public int getEndCoorIdx() {
        return this.endCoorIdx;
    }

    public int getIconCoorIdx() {
        return this.iconCoorIdx;
    }

    public LatLng getIconPos() {
        return this.iconPos;
    }

    public int getEventId() {
        return this.eventId;
    }

    public long getRouteId() {
        return this.routeId;
    }

    public long getLinkId() {
        return this.linkId;
    }

    public boolean isForceUpdate() {
        return this.forceUpdate;
    }

    public float getStartScale() {
        return this.startScale;
    }

    public float getEndScale() {
        return this.endScale;
    }

    @Override
    public String toString() {
        // Lists every field except startScale and endScale, so a field added to the class must
        // also be added here to show up in logs.
        return "NoParkEvent{state=" + this.state + ", flashState=" + this.flashState + ", topContent='" + this.topContent + '\'' + ", bottomContent='" + this.bottomContent + '\'' + ", startPos=" + this.startPos + ", startCoorIdx=" + this.startCoorIdx + ", endPos=" + this.endPos + ", endCoorIdx=" + this.endCoorIdx + ", iconCoorIdx=" + this.iconCoorIdx + ", iconPos=" + this.iconPos + ", eventId=" + this.eventId + ", routeId=" + this.routeId + ", linkId=" + this.linkId + ", forceUpdate=" + this.forceUpdate + '}';
    }

    /**
     * Unset builder fields keep Java defaults (0, 0f, null, false), and build() passes them on
     * unchanged, so an event built with no setter calls has null texts and positions and all
     * numbers zero.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private float startScale;
        private LatLng endPos;
        private float endScale;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;

        public Builder() {
        }

        public NoParkEvent.Builder setState(int state) {
            this.state = state;
            return this;
        }

        public NoParkEvent.Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public NoParkEvent.Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public NoParkEvent.Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public NoParkEvent.Builder setStartPos(LatLng pos) {
            this.startPos = pos;
            return this;
        }

        public NoParkEvent.Builder setStartCoorIdx(int coorIdx) {
            this.startCoorIdx = coorIdx;
            return this;
        }

        public NoParkEvent.Builder setEndPos(LatLng pos) {
            this.endPos = pos;
            return this;
        }

        public NoParkEvent.Builder setEndCoorIdx(int coorIdx) {
            this.endCoorIdx = coorIdx;
            return this;
        }

        public NoParkEvent.Builder setIconCoorIdx(int coorIdx) {
            this.iconCoorIdx = coorIdx;
            return this;
        }

        public NoParkEvent.Builder setIconPos(LatLng pos) {
            this.iconPos = pos;
            return this;
        }

        public NoParkEvent.Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public NoParkEvent.Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public NoParkEvent.Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public NoParkEvent.Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setStartScale(float startScale) {
            this.startScale = startScale;
            return this;
        }

        public Builder setEndScale(float endScale) {
            this.endScale = endScale;
            return this;
        }

        /**
         * Copies all sixteen values into a new event with no checks, so null positions or texts
         * pass through as given. Each call returns a separate event, and setter calls made
         * afterwards do not change events already built, though LatLng fields hold the same object
         * references the builder was given.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.startScale = this.startScale;
            event.endPos = this.endPos;
            event.endScale = this.endScale;
            event.endCoorIdx = this.endCoorIdx;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;
            return event;
        }
    }
}

/*
 * Carries the settings for one marker: a caller chains Builder setters, then build() copies every
 * builder field into a new MarkerOptions, which exposes them through getters. Fields have package
 * access, so code in this package can still change an object after it is built. Changing the
 * builder later leaves an already built object's primitive and string values unchanged, but
 * position is the same LatLng reference.
 */
package com.didi.hawiinav.light.marker;

import com.didi.map.outer.model.LatLng;

public class MarkerOptions {

    /**
     * Any value never set on the builder arrives here as the Java default: 0, false or null.
     */
    int radius;
    int strokeColor;
    int fillColor;
    int strokeWidth;
    boolean visible;
    boolean clickable;
    boolean draggable;
    String title;
    /**
     * Null when setPosition was never called; getPosition then returns null.
     */
    LatLng position;
    boolean flat;
    int priority;
    int offsetX;
    int offsetY;


    /**
     * Copies each builder field, so one builder can build several options objects; only the
     * position reference is shared between them.
     */
    public MarkerOptions(Builder builder) {
        radius = builder.radius;
        strokeColor = builder.strokeColor;
        fillColor = builder.fillColor;
        strokeWidth = builder.strokeWidth;
        visible = builder.visible;
        clickable = builder.clickable;
        draggable = builder.draggable;
        position = builder.position;
        title = builder.title;
        flat = builder.flat;
        priority = builder.priority;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlat() {
        return flat;
    }

    public int getPriority() {
        return priority;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    /**
     * Fields start at Java defaults, so visible, clickable and draggable stay false unless set,
     * and radius, colors and offsets stay 0.
     */
    public static class Builder {
        int radius;
        int strokeColor;
        int fillColor;
        int strokeWidth;
        boolean visible;
        boolean clickable;
        boolean draggable;
        LatLng position;
        String title;
        boolean flat;
        int priority;
        int offsetX;
        int offsetY;

        /**
         * Like every setter here, stores the value without checking it, so negative or zero values
         * pass through, and returns this for chaining.
         */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setPosition(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setFlat(boolean flat) {
            this.flat = flat;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * Each call returns a new object built from the builder's current values.
         */
        public MarkerOptions build() {
            return new MarkerOptions(this);
        }
    }
}

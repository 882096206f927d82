/*
 * Holds one broadcast entry: its text, type, voice type, path, event id and an enabled flag. Only
 * text and enabled can change after construction; the constructor used fixes the rest.
 */
package com.didi.map.sdk.assistant.business;

/**
 * Function：播报条目
 */
public class BroadcastItem {
    /**
     * Fields that a constructor leaves unset keep Java defaults: 0 for ints, null for strings,
     * false for enabled.
     */
    private int type;
    private int voiceType;
    private String text;
    private String path;
    private String eventId;
    private boolean enabled;

    /**
     * Text-only form; type and voiceType stay 0, and path and eventId stay null.
     */
    public BroadcastItem(String text) {
        this.text = text;
    }

    /**
     * voiceType stays 0 with this constructor.
     */
    public BroadcastItem(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public BroadcastItem(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Gives, for example, "(type:1, text:a, path:null, eventId:e, voiceType:0)"; enabled is
        // not shown.
        return "(type:" + type +
                ", text:" + text +
                ", path:" + path +
                ", eventId:" + eventId +
                ", voiceType:" + voiceType + ")";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

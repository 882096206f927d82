/*
 * Holds one subtitle's text and the Rect it is drawn in; both fields are set only by the
 * constructor and then read through the getters.
 */
package com.didi.sdk.keyreport.media.mediaplayer.api;

import android.graphics.Rect;

/**
 * 字幕对象
 */
public final class SubtitleItem {

    private Rect bounds = null;
    private String text = null;

    public SubtitleItem(Rect bounds, String text) {
        this.bounds = bounds;
        this.text = text;
    }

    /**
     * 字幕尺寸
     */
    public Rect getBounds() {
        return bounds;
    }

    /**
     * 字幕内容
     */
    public String getText() {
        return text;
    }
}

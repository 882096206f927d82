package com.didi.sdk.keyreport.media.mediaplayer.api.ext;

/**
 * Player events beyond the listeners MediaPlayerApi declares.
 */
public interface OnEventListener {
}

package com.didi.sdk.keyreport.media.mediaplayer.api;

/**
 * Extra media facts carried by MediaInfo.
 */
public class MediaExtra {
}

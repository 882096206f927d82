package com.didi.sdk.keyreport.media.mediaplayer.api.ext;

/**
 * One track of the media, as MediaPlayerApi.getTrackInfo lists them.
 */
public class TrackInfo {
}

/*
 * Plain data holder for one media item's type, codec, language, title, URL and extra details, all
 * public fields.
 */
package com.didi.sdk.keyreport.media.mediaplayer.api;

public class MediaInfo {

    public String mediaType;
    public String mediaCodec;
    public String mediaLanguage;
    public String mediaTitle;
    public String mediaUrl;
    public MediaExtra mediaExtra;
}

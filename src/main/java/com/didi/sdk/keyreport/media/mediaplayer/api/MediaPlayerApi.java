package com.didi.sdk.keyreport.media.mediaplayer.api;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.didi.sdk.keyreport.media.mediaplayer.api.ext.OnEventListener;
import com.didi.sdk.keyreport.media.mediaplayer.api.ext.TrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

/**
 * Every callback passes the player back as MediaPlayerApi, so one listener object can serve
 * several players. Unlike android.media.MediaPlayer, seekTo, getCurrentPosition and getDuration
 * use long milliseconds.
 */
public interface MediaPlayerApi {
    /**
     * These are codes for the what argument of the info and error callbacks. The values 1 to 3,
     * 700 to 702 and 800 to 802 match the android.media.MediaPlayer info constants of the same
     * names.
     */
    public static final int MEDIA_INFO_UNKNOWN = 1;
    public static final int MEDIA_INFO_STARTED_AS_NEXT = 2;
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
    public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;
    public static final int MEDIA_INFO_NOT_SEEKABLE = 801;
    public static final int MEDIA_INFO_METADATA_UPDATE = 802;
    /**
     * MEDIA_ERROR_DEFAULT is positive and sits between the info codes 900 and 902.
     * MEDIA_ERROR_NOT_VALID_PROGRESSIVE is positive as well. The sign alone therefore does not
     * separate errors from info.
     */
    public static final int MEDIA_ERROR_DEFAULT = 901;
    /**
     * The 10001 to 10009 block lies outside the platform range. It is listed out of order, with
     * 10004 placed after 10007, so check the whole list for collisions before adding a value.
     */
    public static final int MEDIA_INFO_BUFFER = 10001;
    public static final int MEDIA_INFO_VIDEO_SIZE = 10002;
    public static final int MEDIA_INFO_SEEK_DONE = 10003;
    public static final int MEDIA_INFO_TRACK = 10005;
    public static final int MEDIA_INFO_SDK_VERSION_NOT_MATCH = 10006;
    public static final int MEDIA_INFO_EXTENDED = 10007;
    public static final int MEDIA_INFO_PREPARED = 10004;
    public static final int MEDIA_INFO_SUBTITLE = 10008;
    public static final int MEDIA_INFO_SUBTITLE_TIMED_OUT = 10009;

    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    /**
     * PAUSED uses 10100 while STOPPED uses 703. The two states do not share a numbering block.
     */
    public static final int MEDIA_INFO_PAUSED = 10100;
    public static final int MEDIA_INFO_STOPPED = 703;
    /**
     * MEDIA_INFO_STATE_ONE equals MEDIA_INFO_UNKNOWN, since both are 1. A switch cannot use both
     * as case labels, and a handler cannot tell them apart by value.
     */
    public static final int MEDIA_INFO_STATE_ONE = 1;

    public static final int MEDIA_INFO_TRACK_LIST = 900;
    public static final int MEDIA_INFO_DONE = 902;

    /**
     * MALFORMED, UNSUPPORTED, TIMED_OUT and IO match the negative android.media.MediaPlayer error
     * codes of the same names.
     */
    public static final int MEDIA_ERROR_MALFORMED = -1007;

    public static final int MEDIA_ERROR_UNSUPPORTED = -1010;

    public static final int MEDIA_ERROR_TIMED_OUT = -110;

    public static final int MEDIA_ERROR_IO = -1004;

    public static final int MEDIA_ERROR_NOT_VALID_PROGRESSIVE = 200;

    public static final int MEDIA_PLAYBACK_PROGRESSIVE = 100;

    /**
     * Interface definition of a callback to be invoked to communicate some
     * info and/or warning about the media or its playback.
     */
    public interface OnInfoListener {
        /**
         * Called to indicate an info or a warning.
         *
         * @param mp    the MediaPlayer the info pertains to.
         * @param what  the type of info or warning.
         * @param extra an extra code, specific to the info. Typically
         *              implementation dependant.
         * @return True if the method handled the info, false if it didn't.
         */
        boolean onInfo(MediaPlayerApi mp, int what, int extra);
    }

    /**
     * Interface definition of a callback to be invoked when an error
     * occurs.
     */
    public interface OnErrorListener {
        /**
         * Called to indicate an error.
         *
         * @param mp    the MediaPlayer the error pertains to
         * @param what  the type of error that has occurred:
         * @param extra an extra code, specific to the error. Typically
         *              implementation dependant.
         * @return True if the method handled the error, false if it didn't.
         */
        boolean onError(MediaPlayerApi mp, int what, int extra);
    }

    /**
     * Interface definition of a callback to be invoked indicating the
     * completion of a seek operation.
     */
    public interface OnSeekCompleteListener {

        /**
         * Called to indicate the completion of a seek operation.
         *
         * @param mp the MediaPlayer that issued the seek operation
         */
        void onSeekComplete(MediaPlayerApi mp);
    }

    /**
     * Interface definition of a callback to be invoked indicating buffering
     * status of a media resource being streamed over the network.
     */
    public interface OnBufferingUpdateListener {
        /**
         * Called to update status in buffering a media stream.
         *
         * @param mp      the MediaPlayer the update pertains to
         * @param percent the percentage (0-100) of the content that has been
         *                buffered or played thus far
         */
        void onBufferingUpdate(MediaPlayerApi mp, int percent);
    }

    /**
     * Interface definition for a callback to be invoked when playback of a
     * media source has completed.
     */
    public interface OnCompletionListener {
        /**
         * Called when the end of a media source has been reached during
         * playback.
         *
         * @param mp the MediaPlayer that reached the end of the file
         */
        void onCompletion(MediaPlayerApi mp);
    }

    /**
     * Interface definition for a callback to be invoked when the media source
     * is ready for playback.
     */
    public interface OnPreparedListener {
        /**
         * Called when the media file is ready for playback.
         *
         * @param mp the MediaPlayer that is ready for playback
         */
        void onPrepared(MediaPlayerApi mp);
    }

    /**
     * Interface definition of a callback to be invoked indicating that size of a
     * video has changed.
     */
    public interface OnVideoSizeChangedListener {
        /**
         * This callback carries two more ints than the platform version. sar_num and sar_den
         * arrive with width and height on every size change. They are the callback counterparts of
         * getVideoSarNum and getVideoSarDen.
         */
        public void onVideoSizeChanged(MediaPlayerApi mp, int width, int height,
                                       int sar_num, int sar_den);
    }

    /**
     * Interface definition of a callback to be invoked when a timed text is
     * available for display.
     */
    interface OnTimedTextListener {
        /**
         * Called to indicate that a timed text has been updated.
         *
         * @param mp   the MediaPlayer associated with this callback
         * @param text the timed text sample which contains the text
         *             needed to be displayed and the bounds information
         *             where the text should be displayed.
         */
        void onTimedText(MediaPlayerApi mp, SubtitleItem text);
    }

    /**
     * 获取视频URL
     */
    String getDataSource();

    /**
     * Like the other setDataSource overloads, this may throw IllegalStateException in the wrong
     * state. Set the source before prepare or prepareAsync.
     */
    void setDataSource(Context context, Uri uri,
                       Map<String, String> headers) throws IOException, IllegalArgumentException,
            SecurityException, IllegalStateException;


    /**
     * Sets the data source (file-path or http/rtsp URL) to use.
     *
     * @param path the path of the file, or the http/rtsp URL of the stream you
     *             want to play
     * @throws IllegalStateException if it is called in an invalid state
     */
    void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException,
            IllegalStateException;

    /**
     * Sets the data source (content Uri) to use.
     *
     * @param context the Context to use when resolving the Uri
     * @param uri     the Content URI of the data you want to play
     * @throws IllegalStateException if it is called in an invalid state
     */
    void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException,
            IllegalStateException;

    /**
     * Sets the data source (FileDescriptor) to use.
     *
     * @param fd the FileDescriptor for the file you want to play
     * @throws IllegalStateException if it is called in an invalid state
     */
    void setDataSource(FileDescriptor fd) throws IOException,
            IllegalArgumentException, IllegalStateException;


    /**
     * Stops playback.
     *
     * @throws IllegalStateException if the internal player engine has not been
     *                               initialized.
     */
    void stop() throws IllegalStateException;

    /**
     * release declares IllegalStateException like stop. Teardown code that must go on after it
     * should catch that exception.
     */
    public void release() throws IllegalStateException;

    /**
     * Sets the player to be looping or non-looping.
     *
     * @param looping whether to loop or not
     */
    @Deprecated
    void setLooping(boolean looping);

    /**
     * Checks whether the MediaPlayer is looping or non-looping.
     *
     * @return true if the MediaPlayer is currently looping, false otherwise
     */
    @Deprecated
    boolean isLooping();

    /**
     * Sets the audio stream type for this MediaPlayer.
     *
     * @param streamtype the audio stream type
     */
    void setAudioStreamType(int streamtype);

    /**
     * Set the low-level power management behavior for this MediaPlayer.
     *
     * @param context the Context to use
     * @param mode    the power/wake mode to set
     */
    @Deprecated
    void setWakeMode(Context context, int mode);

    /**
     * Sets the player to keep the screen on while playing media.
     *
     * @param screenOn Supply true to enable, false to disable.
     */
    void setScreenOnWhilePlaying(boolean screenOn);

    void setKeepScreenOn(boolean screenOn);

    int getVideoWidth();

    int getVideoHeight();

    /**
     * Checks whether the MediaPlayer is playing.
     *
     * @return true if currently playing, false otherwise
     */
    boolean isPlaying();

    /**
     * Seeks to specified time position.
     *
     * @param msec the offset in milliseconds from the start to seek to
     * @throws IllegalStateException if the internal player engine has not been
     *                               initialized
     */
    void seekTo(long msec) throws IllegalStateException;

    /**
     * Gets the current playback position.
     *
     * @return the current position in milliseconds
     */
    long getCurrentPosition();

    /**
     * Gets the duration of the file.
     *
     * @return the duration in milliseconds
     */
    long getDuration();

    /**
     * Sets the audio volume of this MediaPlayer.
     *
     * @param leftVolume  left volume scalar
     * @param rightVolume right volume scalar
     */
    void setVolume(float leftVolume, float rightVolume);

    /**
     * Returns the audio session ID.
     *
     * @return the audio session ID.
     */
    int getAudioSessionId();

    /**
     * Sets the {@link SurfaceHolder} to use for displaying the video portion of
     * the media.
     *
     * @param sh the SurfaceHolder to use for video display
     */
    void setDisplay(SurfaceHolder sh);

    /**
     * Sets the {@link Surface} to be used as the sink for the video portion of
     * the media.
     *
     * @param surface The {@link Surface} to be used for the video portion of
     *                the media.
     */
    void setSurface(Surface surface);

    /**
     * Prepares the player for playback, asynchronously.
     */
    void prepareAsync();

    /**
     * Prepares the player for playback, synchronously.
     */
    void prepare();

    /**
     * Starts or resumes playback.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    void start() throws IllegalStateException;

    /**
     * Pauses playback. Call start() to resume.
     *
     * @throws IllegalStateException if the internal player engine has not been
     *                               initialized.
     */
    void pause() throws IllegalStateException;

    /**
     * Setters take the nested listener types declared above. Members of an interface are
     * implicitly public and static, so OnTimedTextListener's missing modifier changes nothing.
     */
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnTimedTextListener(OnTimedTextListener listener);

    /**
     * Sets the callback to be invoked when the media source is ready for
     * playback.
     *
     * @param listener the callback that will be run
     */
    void setOnPreparedListener(OnPreparedListener listener);

    /**
     * Sets the callback to be invoked when playback of a media source has
     * completed.
     *
     * @param listener the callback that will be run
     */
    void setOnCompletionListener(OnCompletionListener listener);

    /**
     * Sets the callback to be invoked when a buffering update is requested.
     *
     * @param listener the callback that will be run
     */
    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    /**
     * Sets the callback to be invoked when a seek operation has been completed.
     *
     * @param listener the callback that will be run
     */
    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    /**
     * Sets the callback to be invoked when an error has happened during
     * asynchronous operation.
     *
     * @param listener the callback that will be run
     */
    void setOnErrorListener(OnErrorListener listener);

    /**
     * Sets the callback to be invoked to communicate some info and/or warning
     * about the media or its playback.
     *
     * @param listener the callback that will be run
     */
    void setOnInfoListener(OnInfoListener listener);

    /**
     * OnEventListener comes from the ext package, not from the listener interfaces declared in
     * this file.
     */
    void setOnEventListener(OnEventListener listener);

    /**
     * Checks if the MediaPlayer is seekable.
     *
     * @return true if the MediaPlayer is seekable, false otherwise.
     */
    boolean isSeekable();

    /**
     * The returned MediaInfo has only public fields that may each be null, including mediaExtra.
     * Check each field before use.
     */
    MediaInfo getMediaInfo();

    /**
     * Read this together with getVideoSarDen. If the pair is used as a ratio, a zero denominator
     * must be handled first.
     */
    int getVideoSarNum();

    int getVideoSarDen();

    TrackInfo[] getTrackInfo();

    @Deprecated
    void setStereoVolumeEnabled(boolean enable);
}

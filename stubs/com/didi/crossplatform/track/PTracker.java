// Stand-in for the cross-platform tracking SDK: engine start/end events are written to logcat.
package com.didi.crossplatform.track;

import android.util.Log;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackItem;

import java.util.Map;

public class PTracker {
    private static final String TAG = "PTracker";
    private final TrackItem item;

    public PTracker(TrackItem item) {
        this.item = item;
    }

    public void trackEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        Log.i(TAG, "engine start " + indicator.name + " [" + item + "] " + extra);
    }

    public void trackEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode,
                               Map<String, Object> extra) {
        Log.i(TAG, "engine end " + indicator.name + " success=" + success + " error=" + errorCode + " " + errorMsg
                + " [" + item + "] " + extra);
    }
}

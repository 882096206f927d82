/*
 * Exercises TrackLog, whose static sink takes every log call once init has chosen one for the app
 * source its supplier returns. Each log method is expected to reach the Android log under the tag
 * track only while LogSwitch is enabled. Because sink and the switch are both static, tearDown
 * puts them back so one test cannot leak into the next.
 */
package com.didichuxing.tracklib.component.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.component.http.ErrorBean;
import com.didichuxing.tracklib.component.http.listener.AbstractHttpListener;
import com.didichuxing.tracklib.util.LogSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackLogTest {

    /**
     * Collects only the message text of everything Robolectric recorded under the tag, in
     * recording order.
     */
    private static List<String> messages(String tag) {
        List<String> list = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            list.add(item.msg);
        }
        return list;
    }

    @After
    public void tearDown() {
        TrackLog.sink = null;
        LogSwitch.setEnabled(true);
    }

    @Test
    public void logsReachTrackLoggerWhileSwitchOn() {
        TrackLog.init(() -> AppSource.DRIVER);
        TrackLog.log("a");
        TrackLog.logNetwork("b");
        TrackLog.logInterface("c");
        TrackLog.logHeartBeat("d");
        TrackLog.logOther("e");
        // Expected in the log as risk&&7&&f: category, code and text joined by &&.
        TrackLog.logEvent(TrackLog.CATEGORY_RISK, "7", "f");
        LogSwitch.setEnabled(false);
        // Logged after the switch is turned off, so it must be absent from the list checked below.
        TrackLog.log("dropped");
        assertEquals(List.of("a", "b", "c", "d", "e", "risk&&7&&f"), messages("track"));
    }

    @Test
    public void designatedDriverGetsNoSinkAndInitRunsOnce() {
        TrackLog.init(() -> AppSource.DIDI_DESIGNATED_DRIVER);
        // A designated-driver source leaves no sink; a repeated DRIVER init must then keep the
        // sink object that was already held.
        assertNull(TrackLog.sink);
        TrackLog.init(() -> AppSource.DRIVER);
        LogSink first = TrackLog.sink;
        TrackLog.init(() -> AppSource.DRIVER);
        assertSame(first, TrackLog.sink);
    }

    @Test
    public void httpFailureIsLogged() {
        new AbstractHttpListener<String>() {
            @Override
            public void onSuccess(String resp) {
            }
        }.onHttpFailure(new ErrorBean(500, "down"));
        // The listener logs failures under SuccessHttpListener, using ErrorBean's own text form.
        assertEquals(List.of("[onHttpFailure] ErrorBean{code=500, msg='down'}"), messages("SuccessHttpListener"));
    }
}

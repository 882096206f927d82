/*
 * Robolectric tests of CameraSession's algorithm loading and its camera open and close flow, plus
 * LocaleParser and RecordData paths. Each test runs a session on a created and started activity,
 * collects errors and JSON results in lists, and steers behaviour through
 * CameraSession.sAlgoHolder, SdkConfig and Toggles strings. Results can arrive on another thread,
 * so helpers poll with short sleeps. dropHolder clears the static holder after every test.
 */
package com.didi.safety.onesdk.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.didi.safety.onesdk.R;
import com.didichuxing.alphaonesdk.AlphaSdk;
import com.sdk.poibase.Toggles;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start();
    /**
     * Synchronized because results may be added from another thread while the test polls this
     * list.
     */
    private final List<JSONObject> data = Collections.synchronizedList(new ArrayList<>());
    private final List<Exception> errors = new ArrayList<>();
    private final SdkConfig config = new SdkConfig();
    /**
     * The results callback keeps only the JSON and ignores status and rollback.
     */
    private final CameraSession session = new CameraSession(controller.get(), config, errors::add,
            (status, json, rollback) -> data.add(json));

    @After
    public void dropHolder() {
        // sAlgoHolder is static, so without this reset the next test would see this test's holder.
        CameraSession.sAlgoHolder = null;
    }

    @Test
    public void localeAndRecordPaths() {
        assertEquals(new Locale("en", "US"), LocaleParser.parse("en-US"));
        // A tag with three parts is not parsed and yields the default locale.
        assertEquals(Locale.getDefault(), LocaleParser.parse("a-b-c"));
        // A path with no extension gets .mp4 for the video file, while a path already ending in
        // .log is kept as the log file.
        assertEquals("/d/rec.mp4", new RecordData(new File("/d/rec"), null).getVideoFile().getPath());
        assertEquals("/d/rec.log", new RecordData(new File("/d/rec.log"), null).getLogFile().getPath());
    }

    /** Loads the algorithm through the session, then waits up to 5 s for the load's outcome. */
    private void load(BooleanSupplier outcome) throws InterruptedException {
        session.loadAlgo(1, 0);
        // At most 50 polls of 100 ms each, about 5 s; the loop stops early once outcome holds, and
        // running out of time just falls through to the asserts.
        for (int i = 0; i < 50 && !outcome.getAsBoolean(); i++) Thread.sleep(100);
    }

    @Test
    public void algoLoadMarksReadyOrStartsReusedCamera() throws Exception {
        // With no holder set, loading reports one result and marks the session READY without
        // opening a camera.
        load(() -> !data.isEmpty());
        assertEquals(SdkStatus.READY, session.status);
        assertNull(session.camera);
        CameraSession.sAlgoHolder = new AlphaSdk();
        config.reuseEnabled = true;
        // With a holder and reuse enabled, loading opens the camera instead of reporting another
        // result, so data stays at size 1.
        load(() -> session.camera != null && session.camera.isOpened());
        assertTrue(session.camera.isOpened());
        assertEquals(1, data.size());
    }

    @Test
    public void algoFailureOrThrowReportsAndMarksError() throws Exception {
        // Turns on both error reporting and business-error reporting for the face business type,
        // which the next line sets.
        Toggles.set(",\"OneSDK_ErrorReportSwitch\":{\"allow\":true},\"OneSDK_BizReportSwitch_face\":{\"allow\":true}");
        config.bizType = "face";
        CameraSession.sAlgoHolder = new AlphaSdk() {
            @Override
            public void init(int modelType, InitCallback callback) {
                // Reports failure code 5 through the callback.
                callback.onResult(5, "no model");
            }
        };
        load(() -> !data.isEmpty());
        assertEquals(SdkStatus.ERROR, session.status);
        assertEquals(5, data.get(0).getInt("code"));
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        // The camera-error event comes first and carries the failure message; the business-error
        // event follows.
        assertTrue(events.get(0).msg.matches("onesdk_camera_error .*no model.*"));
        assertTrue(events.get(1).msg.startsWith("onesdk_biz_error"));
        CameraSession.sAlgoHolder = new AlphaSdk() {
            @Override
            public void init(int modelType, InitCallback callback) {
                // A throwing init must also end in ERROR, with a message that starts with
                // "initAlgo:".
                throw new IllegalStateException();
            }
        };
        load(() -> data.size() > 1);
        assertEquals(SdkStatus.ERROR, session.status);
        assertTrue(data.get(1).getString("msg").startsWith("initAlgo:"));
    }

    /** Resumes while the old camera is open, with a wait of waitTime seconds; returns once any wait ends. */
    private void resume(String waitTime, boolean oldCameraCloses) throws Exception {
        Toggles.set(",\"OneSDK_CloseCameraSwitch\":{\"allow\":true,\"params\":{\"waitTime\":\"" + waitTime + "\"}}");
        session.camera = new SessionCamera();
        session.camera.open(0);
        // Marks an open as pending, which the resume below acts on.
        session.pendingOpen.pending = true;
        controller.resume();
        // A nonzero waitTime must start a wait, and "0" must not.
        assertEquals(!"0".equals(waitTime), session.waiter.loading != null);
        // Releasing the old camera is what lets the wait end before its limit.
        if (oldCameraCloses) session.camera.release();
        // Polls up to 60 times 100 ms, about 6 s, for the wait to clear.
        for (int i = 0; i < 60 && session.waiter.loading != null; i++) Thread.sleep(100);
        // Runs queued main-looper work so that any posted open, toast or error is done before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(session.waiter.loading);
    }

    @Test
    public void waitOpensPendingCameraOnceOldOneCloses() throws Exception {
        // A 3 s wait where the old camera closes: the pending open completes with no error.
        resume("3", true);
        assertTrue(session.camera.isOpened() && errors.isEmpty());
        assertFalse(session.pendingOpen.isPending());
    }

    @Test
    public void waitPastLimitToastsAndReportsError() throws Exception {
        // A 1 s wait runs out while the old camera stays open: a toast, one error, and the open is
        // still pending.
        resume("1", false);
        assertEquals(controller.get().getString(R.string.safety_onesdk_camera_open_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(1, errors.size());
        assertTrue(session.pendingOpen.isPending());
    }

    @Test
    public void noWaitOpensAtOnceThenPauseAndDestroyRelease() throws Exception {
        // With no wait the camera opens at once on resume; pause closes it, resume reopens it, and
        // destroy leaves it closed with nothing pending.
        resume("0", false);
        assertFalse(session.pendingOpen.isPending());
        controller.pause();
        assertFalse(session.camera.isOpened());
        controller.resume();
        assertTrue(session.camera.isOpened());
        controller.pause().stop().destroy();
        assertFalse(session.camera.isOpened() || session.pendingOpen.isPending());
    }
}

/*
 * Exercises poibase pieces under Robolectric: PoiSelectParam's point checks, cloning and request
 * parameters, BaseModel's service proxies and calls, PoiLogger's file and sink outputs, and
 * MapTimingTracker's event. user builds the UserInfoCallback the param tests use; both pairs of
 * its methods give the same token and user1.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import com.didi.sdk.foundation.net.LocalServer;
import com.didichuxing.foundation.rpc.annotation.*;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryjqxaxef;
import com.sdk.poibase.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {
    /**
     * BaseModel.createService turns this interface into a caller. The test shows that the
     * annotations send path /poi/text with query as the query parameter, and the JSON reply
     * reaches the callback as a Map.
     */
    public interface TextService extends eenidhhegethregttuyihdryjqxaxef {
        @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/poi/text")
        void text(@eenidhhegethregttuyihdrpxtxql(eenidhhegethregttuyihdrypfuk = "query") String query,
                  eenidhhegethregttuyihdrypfuk_2<Map<String, Object>> callback);
    }

    private static UserInfoCallback user(String token) {
        return new UserInfoCallback() {
            public String getToken() { return token; }
            public String getUserId() { return "user1"; }
            public String eenidhhegethregttuyihdrypfuk() { return token; }
            public String eenidhhegethregttuyihdrljbxga() { return "user1"; }
        };
    }

    @Test
    public void selectParamChecksPointsCopiesAndBuildsParams() throws Exception {
        PoiSelectParam<Object, String> param = new PoiSelectParam<>();
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = 30.2;
        // A poi with base_info and a lat counts as a valid start, while an empty RpcPoi is not a
        // valid end.
        param.startPoiAddressPair = new PoiSelectPointPair(poi);
        param.endPoiAddressPair = new PoiSelectPointPair(new RpcPoi());
        param.setCities(new ArrayList<>(List.of("Hangzhou")));
        param.accKey = "key";
        param.isSearch = 1;
        param.getUserInfoCallback = user("token1");
        assertTrue(param.hasValidStartPoint() && !param.hasValidEndPoint());
        // clone is shallow for the points: the copy holds the very same start pair object, while
        // the city list only has to compare equal.
        PoiSelectParam<?, ?> copy = (PoiSelectParam<?, ?>) param.clone();
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
        assertEquals(List.of("Hangzhou"), copy.getCities());
        // acc_key, token and user_id come from accKey and the callback, and is_search stays the
        // Integer 1 set above.
        Map<String, Object> params = param.buildRequestParams(RuntimeEnvironment.getApplication());
        assertEquals(List.of("key", "token1", "user1", 1),
                List.of(params.get("acc_key"), params.get("token"), params.get("user_id"), params.get("is_search")));
    }

    @Test
    public void missingCallbackOrTokenLeavesUserOut() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        // With no callback the user id is empty, user_id is left out, and a null context is
        // accepted.
        assertEquals("", param.getUserId());
        assertFalse(param.buildRequestParams(null).containsKey("user_id"));
        param.getUserInfoCallback = user("");
        Map<String, Object> params = param.buildRequestParams(null);
        // With an empty token the map holds user_id but no token, and only these four keys, so a
        // fresh param still sends acc_key, productid and requester_type.
        assertEquals(Set.of("acc_key", "productid", "requester_type", "user_id"), params.keySet());
    }

    @Test
    public void baseModelMakesServiceAndCalls() throws Exception {
        LocalServer server = new LocalServer();
        // Every request gets status 200 and this body, so the callback's map holds echo = park.
        server.replyToOthers(200, "{\"echo\":\"park\"}");
        BaseModel model = new BaseModel(RuntimeEnvironment.getApplication());
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        model.createService(TextService.class, "https://poi.map.example").text("park",
                new eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<Map<String, Object>>() {
                    public void onSuccess(Map<String, Object> result) { replies.add(result.get("echo")); }
                    public void onFailure(IOException e) { replies.add(e); }
                });
        LocalServer.Hit request = server.next();
        assertEquals("/poi/text", request.getPath());
        assertEquals(Map.of("query", "park"), request.getParams());
        // The reply comes through the callback, so it is taken from the queue with a 10-second
        // limit. An IOException in its place fails the check.
        assertEquals("park", replies.poll(10, TimeUnit.SECONDS));
        server.close();
        assertSame(RuntimeEnvironment.getApplication(), model.getContext());
        assertNotNull(model.createCall("https://poi.map.example/call"));
        // An empty URL gives no call, and a null context makes the constructor throw
        // IllegalArgumentException.
        assertNull(model.createCall(""));
        assertThrows(IllegalArgumentException.class, () -> new BaseModel(null));
    }

    @Test
    public void loggerAndTimingTracker() throws Exception {
        Toggles.set("");
        File log = File.createTempFile("poi", ".log");
        PoiLogger.setLogFile(log);
        PoiLogger.debug("T", "one");
        PoiLogger.error("T", "two", new IllegalStateException("bad"));
        // Debug and error lines, together with the exception message, land in the file while it is
        // set.
        PoiLogger.setLogFile(null);
        String text = Files.readString(log.toPath());
        assertTrue(text.contains("T: one") && text.contains("T: two") && text.contains("bad"));
        List<CharSequence> sunk = new ArrayList<>();
        PoiLogger.setLogSink(sunk::add);
        PoiLogger.info("T", "three", true);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PoiLogger.setLogSink(null);
        assertTrue(sunk.get(0).toString().endsWith("[T] three\n"));

        MapTimingTracker tracker = MapTimingTracker.getInstance();
        tracker.reset();
        tracker.recordProductId(7);
        // The first product id is kept: after 7 and then 8 the event reports productid=7. With no
        // map show time recorded, map_show_time reads -1.
        tracker.recordProductId(8);
        tracker.recordAnnotationUpdate(120.1, 30.2, 1234L);
        tracker.sendEvent();
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        assertEquals(1, events.size());
        for (String part : List.of("map_element_show_time ", "productid=7", "annotation_update_time=1234", "map_show_time=-1"))
            assertTrue(events.get(0).msg.contains(part));
        tracker.reset();
        // A reset tracker still sends, which raises the Omega log count to 2.
        tracker.sendEvent();
        assertEquals(2, ShadowLog.getLogsForTag("Omega").size());
    }
}

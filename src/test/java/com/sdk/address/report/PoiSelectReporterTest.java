/*
 * Checks under Robolectric the reports that PoiSelectReporter.reportPoiSelect sends to a
 * LocalServer, which is opened before each test and closed after it. Each test calls the reporter.
 * Then next takes the following captured request, checks that it went to the submit path and reads
 * named entries from fix_info.data. Every key read is the prefix P followed by a name fragment.
 */
package com.sdk.address.report;

import static org.junit.Assert.*;

import android.app.Activity;

import com.didi.sdk.foundation.net.LocalServer;
import com.google.gson.*;
import com.sdk.poibase.*;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectReporterTest {
    private static final String P = "eenidhhegethregttuyihdr";
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The next report sent, and the listed fix facts of it ("-" when left out). */
    private JsonObject next(StringBuilder facts, String... names) {
        LocalServer.Hit request = server.next();
        assertEquals("/keyreport/report/submit", request.getPath());
        JsonObject report = JsonParser.parseString(request.getBody()).getAsJsonObject();
        JsonObject data = report.getAsJsonObject("fix_info").getAsJsonObject("data");
        // Each value gets a trailing space, and successive calls of next add to the same builder,
        // which gives expected strings such as "- - home other ".
        for (String name : names) facts.append(data.has(P + name) ? data.get(P + name).getAsString() : "-").append(' ');
        return report;
    }

    @Test
    public void reportSendsParamFactsAndSelectedPoi() throws Exception {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.accKey = "acc";
        param.currentAddress = new RpcPoiBaseInfo();
        param.currentAddress.city_id = 5;
        param.getUserInfoCallback = new UserInfoCallback() {
            public String getToken() { return "tok"; }
            public String getUserId() { return "u1"; }
            public String eenidhhegethregttuyihdrypfuk() { return "tok"; }
            public String eenidhhegethregttuyihdrljbxga() { return "u1"; }
        };
        RpcPoiBaseInfo poi = new RpcPoiBaseInfo();
        poi.poi_id = "p1";
        poi.lat = 30.5;
        // Together these three calls must send exactly one request, and that request carries
        // accKey, which the call with a null param lacks.
        PoiSelectReporter.reportPoiSelect(null, param, null, poi);
        PoiSelectReporter.reportPoiSelect(activity, null, null, poi);
        PoiSelectReporter.reportPoiSelect(activity, param, null, poi);
        StringBuilder facts = new StringBuilder();
        // Expected to carry the callback token, its user id, accKey, city_id 5 and the type
        // pickup; pickup comes out although addressType is never set.
        JsonObject report = next(facts, "ykxfqwxxo", "zzvol", "myuzqaqld", "tsjjwyxc", "cqfpiiz");
        assertEquals("tok u1 acc 5 pickup ", facts.toString());
        assertEquals("6", report.getAsJsonObject("report_info").get(P + "yjqxaxef").getAsString());
        JsonObject selected = report.getAsJsonObject("poi");
        assertEquals("p1", selected.get(P + "ypfuk").getAsString());
        // The lat arrives nested under latitude, and the delta of 0 demands exactly 30.5.
        assertEquals(30.5, selected.getAsJsonObject(P + "tsjjwyxc").get("latitude").getAsDouble(), 0);
        // Null after waiting 300 ms means no second report was sent in that time.
        assertNull(server.getHits().poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reportMapsTypesAndLeavesOutMissingFacts() throws Exception {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        StringBuilder facts = new StringBuilder();
        // Type 3 maps to home and 6 to other. With no callback or address set, the first two facts
        // print as dashes.
        param.addressType = 3;
        PoiSelectReporter.reportPoiSelect(activity, param, null, null);
        next(facts, "ykxfqwxxo", "tsjjwyxc", "cqfpiiz");
        param.addressType = 6;
        PoiSelectReporter.reportPoiSelect(activity, param, null, null);
        next(facts, "cqfpiiz");
        assertEquals("- - home other ", facts.toString());
    }
}

package com.sdk.address.report;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.gson.*;
import com.sdk.poibase.*;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class PoiSelectReporterTest {
    private static final String P = "eenidhhegethregttuyihdr";
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/keyreport/report/submit", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("net.host.override", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("net.host.override");
    }

    /** The next report sent, and the listed fix facts of it ("-" when left out). */
    private JsonObject next(StringBuilder facts, String... names) throws InterruptedException {
        JsonObject report = JsonParser.parseString(bodies.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
        JsonObject data = report.getAsJsonObject("fix_info").getAsJsonObject("data");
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
        PoiSelectReporter.reportPoiSelect(null, param, null, poi);
        PoiSelectReporter.reportPoiSelect(activity, null, null, poi);
        PoiSelectReporter.reportPoiSelect(activity, param, null, poi);
        StringBuilder facts = new StringBuilder();
        JsonObject report = next(facts, "ykxfqwxxo", "zzvol", "myuzqaqld", "tsjjwyxc", "cqfpiiz");
        assertEquals("tok u1 acc 5 pickup ", facts.toString());
        assertEquals("6", report.getAsJsonObject("report_info").get(P + "yjqxaxef").getAsString());
        JsonObject selected = report.getAsJsonObject("poi");
        assertEquals("p1", selected.get(P + "ypfuk").getAsString());
        assertEquals(30.5, selected.getAsJsonObject(P + "tsjjwyxc").get("latitude").getAsDouble(), 0);
        assertNull(bodies.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reportMapsTypesAndLeavesOutMissingFacts() throws Exception {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        StringBuilder facts = new StringBuilder();
        param.addressType = 3;
        PoiSelectReporter.reportPoiSelect(activity, param, null, null);
        next(facts, "ykxfqwxxo", "tsjjwyxc", "cqfpiiz");
        param.addressType = 6;
        PoiSelectReporter.reportPoiSelect(activity, param, null, null);
        next(facts, "cqfpiiz");
        assertEquals("- - home other ", facts.toString());
    }
}

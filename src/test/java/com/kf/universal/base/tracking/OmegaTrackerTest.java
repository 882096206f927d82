/*
 * Checks that OmegaTracker.track copies the order fields held in TrackingParams.Holder into the
 * caller's own map, then writes the event under the log tag Omega. A prepay order is expected to
 * report SOURCE 1 whatever its source field says. With nothing held, the event is logged with a
 * null map. The holder is static, so tearDown empties it.
 */
package com.kf.universal.base.tracking;

import static org.junit.Assert.*;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OmegaTrackerTest {

    @After
    public void tearDown() {
        TrackingParams.Holder.setPayParams(null);
    }

    /**
     * Reads the newest line under the tag, since earlier track calls in the same test log there
     * too.
     */
    private static String lastOmegaLine() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Omega");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void trackAddsHeldOrderFields() {
        UniversalPayParams pay = new UniversalPayParams();
        pay.bid = 260;
        pay.oid = "o1";
        pay.orderStatus = 2;
        pay.carLevel = "600";
        pay.source = 3;
        TrackingParams.Holder.setPayParams(pay);
        Map<String, Object> params = new HashMap<>();
        // The map passed in is filled in place, which is why the asserts read params afterwards.
        OmegaTracker.track("kf_pay_payIt_ck", params);
        assertEquals(260, params.get(TrackingKeys.ParamKeys.BUSINESS_ID));
        assertEquals("o1", params.get(TrackingKeys.ParamKeys.ORDER_ID));
        assertEquals(2, params.get(TrackingKeys.ParamKeys.ORDER_STATUS));
        assertEquals("600", params.get(TrackingKeys.ParamKeys.CAR_LEVEL));
        assertEquals(3, params.get(TrackingKeys.ParamKeys.SOURCE));
        assertTrue(lastOmegaLine().startsWith("kf_pay_payIt_ck"));
    }

    @Test
    public void prepayTracksSourceOneAndNoHeldParamsAddNothing() {
        UniversalPayParams pay = new UniversalPayParams();
        pay.isPrepay = true;
        pay.source = 3;
        TrackingParams.Holder.setPayParams(pay);
        Map<String, Object> params = new HashMap<>();
        OmegaTracker.track("kf_pay_payIt_ck", params);
        // isPrepay wins over the held source 3.
        assertEquals(1, params.get(TrackingKeys.ParamKeys.SOURCE));

        TrackingParams.Holder.setPayParams(null);
        // The overload without a map logs the event name followed by null.
        OmegaTracker.track("kf_pay_page_bill_ck");
        assertEquals("kf_pay_page_bill_ck null", lastOmegaLine());
    }
}

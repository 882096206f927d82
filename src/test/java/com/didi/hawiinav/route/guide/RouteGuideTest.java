/*
 * Tests RouteStep's toll text, RouteStep equality over fields and node attributes, and
 * RouteTimeoutTracker's handling of per-id and global timeouts. The step helper builds a RouteStep
 * whose nodeAttributes holds one RouteAttribute for each given id, in order.
 */
package com.didi.hawiinav.route.guide;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RouteGuideTest {
    private static RouteStep step(String... attributeIds) {
        RouteStep step = new RouteStep();
        step.nodeAttributes = new ArrayList<>();
        for (String id : attributeIds) {
            RouteAttribute attribute = new RouteAttribute();
            attribute.id = id;
            step.nodeAttributes.add(attribute);
        }
        return step;
    }

    @Test
    public void tollTypeSetsText() {
        RouteStep step = new RouteStep();
        StringBuilder texts = new StringBuilder();
        for (int type : new int[]{1, 2, 5}) {
            step.setTollType(type);
            texts.append(step.tollText).append('|');
        }
        // Type 1 gives the whole-route toll text, type 2 the partial-route text, and type 5 an
        // empty string, which leaves two bars side by side.
        assertEquals("全路段收费|部分路段收费||", texts.toString());
    }

    @Test
    public void stepsCompareFieldsAndAttributes() {
        assertEquals(step("a", "b"), step("a", "b"));
        assertNotEquals(step("a", "b"), step("a", "c"));
        // A different attribute count, or a different direction further down, makes two steps
        // unequal.
        assertNotEquals(step("a"), step("a", "b"));
        RouteStep other = step("a");
        other.direction = 3;
        assertNotEquals(step("a"), other);
        other = step();
        other.nodeAttributes = null;
        // The argument's nodeAttributes is null, yet the steps are still equal, so a null list on
        // that side is not compared.
        assertEquals(step("a"), other);
        // Comparing with an object that is not a RouteStep must return false rather than throw.
        assertNotEquals(step(), "a");
    }

    @Test
    public void timeoutTrackerRecordsExpiresAndRenews() {
        RouteTimeoutConfig config = new RouteTimeoutConfig();
        config.minuteTimeout = 5;
        config.fixedTimeout = 120;
        // With fixedTimeout set to 120 the global timeout starts at 120; with it set to 0 it falls
        // back to minuteTimeout times 60, which is 5 × 60 = 300.
        assertEquals(120, new RouteTimeoutTracker(config).getGlobalTimeout().getStartTime());
        config.fixedTimeout = 0;
        RouteTimeoutTracker tracker = new RouteTimeoutTracker(config);
        assertEquals(300, tracker.getGlobalTimeout().getStartTime());
        tracker.timeouts.put(1, new RouteTimeoutTracker.Timeout(1, 10, 20));
        tracker.timeouts.put(2, new RouteTimeoutTracker.Timeout(2, 10, 20));
        // Id 9 has no entry, so updateTimeout returns false and the tracker stays unstarted.
        assertFalse(tracker.updateTimeout(9, 1, 2) || tracker.isStarted());
        // Updating an existing id and setting the global timeout both return true and start the
        // tracker.
        assertTrue(tracker.updateTimeout(1, 40, 50) && tracker.setGlobalTimeout(60, 70) && tracker.isStarted());
        assertTrue(tracker.getLastUpdateTime() > 0);
        assertEquals(40, tracker.getTimeout(1).getStartTime());
        // After advance(1) the tracker must be stopped, an update for id 1 must fail, timeout 1
        // must start at 0 and timeout 2 must be back at 300.
        tracker.advance(1);
        assertFalse(tracker.isStarted() || tracker.updateTimeout(1, 40, 50));
        assertEquals(0, tracker.getTimeout(1).getStartTime());
        assertEquals(300, tracker.getTimeout(2).getStartTime());
        // refreshGlobal brings the global start back to 300, and clear then removes all per-id
        // entries.
        tracker.refreshGlobal();
        assertEquals(300, tracker.getGlobalTimeout().getStartTime());
        tracker.clear();
        assertNull(tracker.getTimeout(2));
    }
}

/*
 * Checks that NoParkEvent.Builder and MarkerOptions.Builder carry the values they were given into
 * the built objects. Fields left unset keep their defaults: the bottom content is null and the
 * marker is not draggable.
 */
package com.didi.hawiinav.event;

import static org.junit.Assert.*;

import com.didi.hawiinav.light.marker.MarkerOptions;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoParkEventTest {
    @Test
    public void buildersGiveBackWhatWasSet() {
        LatLng start = new LatLng();
        NoParkEvent.Builder builder = new NoParkEvent.Builder().setState(2).setTopContent("No parking")
                .setStartPos(start).setRouteId(9L).setEndScale(1.5f);
        NoParkEvent event = builder.build();
        // Changing the builder after build must leave the event alone, so its state still reads 2
        // below.
        builder.setState(4);
        assertEquals("2 No parking 9 1.5 null", event.getState() + " " + event.getTopContent() + " "
                + event.getRouteId() + " " + event.getEndScale() + " " + event.getBottomContent());
        // assertSame requires the very LatLng instance to be kept, not a copy.
        assertSame(start, event.getStartPos());
        MarkerOptions options = new MarkerOptions.Builder().setRadius(12).setTitle("P").setPosition(start).setVisible(true).build();
        assertEquals("12 P true false", options.getRadius() + " " + options.getTitle() + " " + options.isVisible() + " " + options.isDraggable());
        assertSame(start, options.getPosition());
    }
}

/*
 * Tests BubbleTextCache's random text and phrase picking and its destination hint, JsonUtil2
 * parsing into BroadcastItem, and EventTracker logging to the Omega tag.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.*;

import com.didi.map.sdk.assistant.action.JsonUtil2;
import com.didi.map.sdk.assistant.business.*;
import com.didi.map.sdk.assistant.net.bubble.TextContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapAssistantTest {
    @Test
    public void bubbleCacheGivesTextsPhrasesAndHint() {
        BubbleTextCache cache = BubbleTextCache.getInstance();
        // An empty list makes pickRandomTextContent return null, and a one-item list must return
        // exactly that item.
        cache.setTextContents(List.of());
        assertNull(cache.pickRandomTextContent());
        TextContent content = new TextContent();
        cache.setTextContents(List.of(content));
        assertSame(content, cache.pickRandomTextContent());
        cache.putPhrases("greet", List.of("hello"));
        // Putting an empty list under an existing key keeps the earlier phrases, so "hello" is
        // still returned.
        cache.putPhrases("greet", List.of());
        assertEquals("hello", cache.getRandomPhrase("greet"));
        assertTrue(cache.hasPhrases("greet") && !cache.hasPhrases("other"));
        // An unknown key gives an empty string, not null.
        assertEquals("", cache.getRandomPhrase("other"));
        assertTrue(List.of("搜索天安门", "导航到天安门").contains(cache.getDestinationHint()));
    }

    @Test
    public void jsonBroadcastItemAndTrackedEvent() {
        BroadcastItem item = JsonUtil2.fromJson2("{\"type\":2,\"text\":\"turn left\",\"voiceType\":1}", BroadcastItem.class);
        // path and eventId are absent from the JSON, so they print as null.
        assertEquals("(type:2, text:turn left, path:null, eventId:null, voiceType:1)", item.toString());
        // page is put twice and the last value wins, so the log shows only page=nav.
        EventTracker.newBuilder("map_assistant_show").put("page", "home").put("page", "nav").track();
        assertEquals("map_assistant_show {page=nav}", ShadowLog.getLogsForTag("Omega").get(0).msg);
    }
}

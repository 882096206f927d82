/*
 * Caches bubble text for the whole process: a list of TextContent items and a map from key to
 * phrase lists, each read by picking a random element. getInstance returns the one instance, built
 * lazily through a holder class. Callers fill it with setTextContents and putPhrases; until then
 * the getters return null or EMPTY instead of throwing.
 */
package com.didi.map.sdk.assistant;

import android.os.SystemClock;

import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.SdkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Function：气泡文案缓存
 */
public class BubbleTextCache {
    /**
     * Returned by getRandomPhrase when no phrase exists, so callers always get a non-null String.
     */
    public static final String EMPTY = "";

    /**
     * Stored as the reference passed in, not copied, so later changes by the caller show up here.
     */
    private List<TextContent> textContents;
    /**
     * Gets only non-empty lists; a second put with the same key replaces the first.
     */
    private Map<String, List<String>> phraseMap;

    private static class SingletonHolder {
        static final BubbleTextCache INSTANCE = new BubbleTextCache();
    }

    private BubbleTextCache() {
        phraseMap = new HashMap<>();
    }

    public static BubbleTextCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setTextContents(List<TextContent> textContents) {
        this.textContents = textContents;
    }

    public TextContent pickRandomTextContent() {
        if (!SdkUtil.CollectionUtil.isListEmpty(textContents)) {
            // Index comes from nextInt(size); for size 3 it is 0, 1 or 2.
            return textContents.get(new Random().nextInt(textContents.size()));
        }
        return null;
    }

    public void putPhrases(String key, List<String> phrases) {
        // An empty list is skipped, so an earlier list under that key stays in place.
        if (!SdkUtil.CollectionUtil.isListEmpty(phrases)) {
            phraseMap.put(key, phrases);
        }
    }

    public String getRandomPhrase(String key) {
        if (!SdkUtil.CollectionUtil.isMapEmpty(phraseMap)) {
            List<String> phrases = phraseMap.get(key);
            if (!SdkUtil.CollectionUtil.isListEmpty(phrases)) {
                return phrases.get(new Random().nextInt(phrases.size()));
            }
        }

        return EMPTY;
    }

    public String getDestinationHint() {
        // An odd uptime chooses the first hint and an even one the second.
        boolean switcher = SystemClock.uptimeMillis() % 2 == 1;
        return switcher ? "搜索天安门" : "导航到天安门";
    }

    /**
     * True exactly when getRandomPhrase would return a stored phrase rather than EMPTY.
     */
    public boolean hasPhrases(String key) {
        if (!SdkUtil.CollectionUtil.isMapEmpty(phraseMap)) {
            return !SdkUtil.CollectionUtil.isListEmpty(phraseMap.get(key));
        }
        return false;
    }

}

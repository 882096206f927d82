package com.didi.map.sdk.assistant.net.bubble;

/**
 * One bubble text served to the map assistant.
 */
public class TextContent {
}

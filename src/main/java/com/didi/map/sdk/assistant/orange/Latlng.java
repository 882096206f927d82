package com.didi.map.sdk.assistant.orange;

/**
 * The map assistant's own position type.
 */
public class Latlng {
}

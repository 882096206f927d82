/*
 * Declares a class with no fields, methods or behaviour.
 */
package com.didi.map.sdk.assistant.business;

public class EmptyBusinessHolder {
}

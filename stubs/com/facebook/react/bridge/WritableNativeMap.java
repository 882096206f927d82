// Stand-in for React Native's WritableNativeMap (props handed to a surface); the project only passes it around.
package com.facebook.react.bridge;

/**
 * This stub has an empty body, unlike React Native's WritableNativeMap, which has put methods such
 * as putString.
 */
public class WritableNativeMap {
}

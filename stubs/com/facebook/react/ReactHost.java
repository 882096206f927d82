// Stand-in for React Native's ReactHost (the engine host); the project only passes it around.
package com.facebook.react;

/**
 * This stub declares no methods, unlike React Native's ReactHost, which has start and
 * createSurface.
 */
public interface ReactHost {
}

// Stand-in for React Native's ReactSurface (a rendered RN surface); the project only passes it around.
package com.facebook.react.interfaces.fabric;

/**
 * This stub declares no methods, unlike React Native's ReactSurface, which has start and stop.
 */
public interface ReactSurface {
}

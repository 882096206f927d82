package com.didi.hawiinav.outer.plan;

/**
 * Thrown when route planning cannot give route data.
 */
public class NavigationPlanException extends Exception {
}

/*
 * Empty model class with no fields or methods of its own.
 */
package com.didi.hawiinav.core.model.car;

public class LaneInfo {
}

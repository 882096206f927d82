/*
 * Three level constants with the same values as Constants.LevelValues.
 */
package com.didichuxing.tracklib.common;

public interface TypeValues {
    int LEVEL_3 = 3;
    int LEVEL_2 = 2;
    int LEVEL_1 = 1;
}

/*
 * Lookup from a small set of integer type codes to fixed pixel offsets, with separate accessors
 * for a maximum and a default value. getOffset is a plain switch, and codes outside the listed
 * ones (0, negatives, 11 to 14, above 16) yield 0, not the default offset.
 */
package com.didi.sdk.map.common.base.util;

/**
 * Maps a type code to a pixel offset.
 */
public class PixelOffsetTable {

    /**
     * Codes 11 to 14 have neither a constant nor a case.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;

    /**
     * Not in type order; types 4 and 5 share 95, and every per-type value lies between 60 and 100,
     * below MAX_PIXEL_OFFSET.
     */
    private static final int TYPE_5_PIXEL_OFFSET = 95;
    private static final int TYPE_6_PIXEL_OFFSET = 75;
    private static final int TYPE_7_PIXEL_OFFSET = 70;
    private static final int TYPE_1_PIXEL_OFFSET = 85;
    private static final int TYPE_2_PIXEL_OFFSET = 90;
    private static final int TYPE_3_PIXEL_OFFSET = 100;
    private static final int TYPE_4_PIXEL_OFFSET = 95;
    private static final int DEFAULT_PIXEL_OFFSET = 30;
    private static final int TYPE_8_PIXEL_OFFSET = 65;
    private static final int TYPE_9_PIXEL_OFFSET = 73;
    private static final int TYPE_10_PIXEL_OFFSET = 74;
    private static final int MAX_PIXEL_OFFSET = 120;
    private static final int TYPE_16_PIXEL_OFFSET = 68;
    private static final int TYPE_15_PIXEL_OFFSET = 60;

    /**
     * Example: getOffset(TYPE_3) returns 100, getOffset(TYPE_15) returns 60, getOffset(12) returns
     * 0.
     */
    public static int getOffset(int type) {
        switch (type) {
            case TYPE_1:
                return TYPE_1_PIXEL_OFFSET;
            case TYPE_2:
                return TYPE_2_PIXEL_OFFSET;
            case TYPE_3:
                return TYPE_3_PIXEL_OFFSET;
            case TYPE_4:
                return TYPE_4_PIXEL_OFFSET;
            case TYPE_5:
                return TYPE_5_PIXEL_OFFSET;
            case TYPE_6:
                return TYPE_6_PIXEL_OFFSET;
            case TYPE_7:
                return TYPE_7_PIXEL_OFFSET;
            case TYPE_8:
                return TYPE_8_PIXEL_OFFSET;
            case TYPE_9:
                return TYPE_9_PIXEL_OFFSET;
            case TYPE_10:
                return TYPE_10_PIXEL_OFFSET;
            case TYPE_15:
                return TYPE_15_PIXEL_OFFSET;
            case TYPE_16:
                return TYPE_16_PIXEL_OFFSET;
            // Unknown codes give 0, which differs from getDefaultOffset's 30; callers wanting the
            // default must substitute it themselves.
            default:
                return 0;

        }
    }

    /**
     * getOffset never returns this value; it is reachable only through this accessor.
     */
    public static int getMaxOffset() {
        return MAX_PIXEL_OFFSET;
    }

    /**
     * Like the maximum, the default of 30 comes only from this accessor and is never used by
     * getOffset.
     */
    public static int getDefaultOffset() {
        return DEFAULT_PIXEL_OFFSET;
    }
}

/*
 * Holds one extended route attribute: a name, a level that starts at 0, and four kind codes.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.common.serialize.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * 扩展属性
 */

public class RouteAttribute extends RouteNodeBase implements StreamSerializable {

    public static final int KIND_3 = 3;

    public static final int KIND_4 = 4;

    public static final int KIND_2 = 2;

    public static final int KIND_1 = 1;

    /**
     * Both stream methods have empty bodies, so reading or writing an attribute moves no bytes.
     */
    @Override
    public void readFrom(DataInputStream input) throws Exception { }

    @Override
    public void writeTo(DataOutputStream output) throws Exception { }
    public String name;
    public int level = 0;
}

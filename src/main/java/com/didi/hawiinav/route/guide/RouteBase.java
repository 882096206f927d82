/*
 * Abstract so each segment type supplies readFrom and writeTo; roadSign starts non-null and
 * direction starts at 0.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.common.serialize.StreamSerializable;

/**
 * Base of route segments: the turn direction and the road sign text.
 */
public abstract class RouteBase implements StreamSerializable {
    public int direction;
    public String roadSign = "";
}

/*
 * Supplies a numeric type, such as TYPE_0 or TYPE_1, along with route bytes and route text built
 * from a request.
 */
package com.didi.hawiinav.task;

import com.didi.hawiinav.outer.plan.NavigationPlanException;
import com.didi.navi.outer.json.DriverRouteParamReq;

public interface TaskProvider {
    int TYPE_0 = 0;
    int TYPE_1 = 1;

    int getType();
    byte[] getRouteData() throws NavigationPlanException;
    String getRouteText(boolean flag, int value, DriverRouteParamReq request) throws Error;
}

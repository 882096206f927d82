// Stand-in for the navigation engine's DriverRouteParamReq (used as a type only).
package com.didi.navi.outer.json;

public class DriverRouteParamReq {
}

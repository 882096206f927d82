// Stand-in for the navigation engine's RouteParam (used as a type only).
package com.didi.navi.outer.json;

public class RouteParam {
}

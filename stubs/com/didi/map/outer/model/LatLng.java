// Stand-in for the navigation engine's LatLng (used as a type only).
package com.didi.map.outer.model;

public class LatLng {
}

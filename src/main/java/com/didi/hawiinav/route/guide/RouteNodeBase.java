/*
 * Gives route nodes value identity by id: a subclass compares equal only to the same runtime
 * class, and id must stay non-null for equals and hashCode.
 */
package com.didi.hawiinav.route.guide;

/**
 * Base of route nodes: two nodes of the same class with the same id are equal.
 */
public class RouteNodeBase {
    public String id = "";

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && id.equals(((RouteNodeBase) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

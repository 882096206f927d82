/*
 * Mutable holder pairing a request type and its TaskStatus with text, which starts empty, and a
 * route param that starts null.
 */
package com.didi.hawiinav.task;

import com.didi.navi.outer.json.RouteParam;

public class TaskRequest {
    public int type;
    public TaskStatus status;
    public String text = "";
    public RouteParam param;

    public TaskRequest(int type, TaskStatus status) {
        this.type = type;
        this.status = status;
    }
}

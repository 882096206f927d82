/*
 * Mutable status holder whose code stays at -1 until a caller sets it.
 */
package com.didi.hawiinav.task;

public class TaskStatus {
    public int code = -1;

    public TaskStatus() {
    }
}

// Stand-in for the navigation engine's background map task.
package com.didi.hawaii.task;

public class MapTask {
    public boolean cancel(boolean mayInterruptIfRunning) {
        return true;
    }
}

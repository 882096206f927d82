/*
 * Bounds a queue in place by removing from its head.
 */
package com.didichuxing.tracklib.util;

import java.util.Queue;

public class QueueCapacityHelper {

    /**
     * Drops the oldest entries (the head) until no more than capacity remain.
     */
    public static <T> void trimToCapacity(Queue<T> queue, long capacity) {
        // Example: size 5 with capacity 3 polls twice; capacity 0 empties the queue.
        while (queue.size() > capacity) {
            queue.poll();
        }
    }
}

/*
 * Tracks MapTask instances in two static tables shared by every TaskKeeper: tasks maps a generated
 * id to its task, and taskIds maps a key to the id most recently kept for it. Each keeper is bound
 * to one key at creation; keep registers a task, cancelByKey cancels that key's latest task, and
 * cancel works from an id.
 */
package com.didi.hawiinav.task;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.didi.hawaii.task.MapTask;

public class TaskKeeper {
    public static final int TASK_1 = 1;
    public static final int TASK_2 = 2;
    public static final int TASK_3 = 3;
    public static final int TASK_4 = 4;
    public static final int TASK_5 = 5;
    public static final int TASK_6 = 6;
    public static final int TASK_7 = 7;
    public static final int TASK_8 = 8;
    public static final int TASK_9 = 9;
    public static final int TASK_10 = 10;
    public static final int TASK_11 = 11;
    public static final int TASK_12 = 12;
    public static final int TASK_13 = 13;
    public static final int TASK_14 = 14;
    public static final int TASK_15 = 15;
    public static final int TASK_16 = 16;
    public static final int TASK_17 = 17;
    public static final int TASK_18 = 18;
    public static final int TASK_19 = 19;
    public static final int TASK_20 = 20;
    public static final int TASK_21 = 21;
    public static final int TASK_22 = 22;
    public static final int TASK_23 = 23;
    public static final int TASK_24 = 24;
    private static SparseArray<MapTask> tasks = new SparseArray();
    private static SparseIntArray taskIds = new SparseIntArray();
    /**
     * Starts at 1 so 0 is never issued; cancelByKey relies on this because SparseIntArray.get
     * returns 0 for a missing key.
     */
    private static int nextId = 1;
    private final int first = 0;
    private final int second = 1;
    private final int third = 2;
    private int key;

    public static TaskKeeper create(int key) {
        return new TaskKeeper(key);
    }

    private TaskKeeper(int key) {
        this.key = key;
    }

    /**
     * Keeps the task under a new id as this key's current task, so cancelByKey and cancel can reach
     * it. Tasks of keys that may not be cancelled are not kept. Returns the new id.
     */
    public int keep(MapTask task) {
        // The id is consumed even when the task is not stored, so ids returned for keys 15, 17 and
        // 18 never match an entry.
        int taskId = nextId++;
        if (isCancellable()) {
            tasks.put(taskId, task);
            // Replaces any earlier id for this key; an earlier task stays in tasks and can then
            // only be reached through cancel with its own id.
            taskIds.put(key, taskId);
        }
        return taskId;
    }

    public void cancelByKey() {
        int taskId = taskIds.get(key);
        if (taskId != 0) {
            cancel(taskId);
        }
    }

    public void cancel(int taskId) {
        MapTask task = tasks.get(taskId);
        if (task != null) {
            task.cancel(true);
        }
        // Both entries are removed even when no task was found for the id.
        tasks.delete(taskId);
        taskIds.delete(key);
    }

    private boolean isCancellable() {
        // Keys 15, 17 and 18 are the only ones whose tasks are never stored, so cancelling does
        // nothing for them.
        return key != TASK_17 && key != TASK_18 && key != TASK_15;
    }

}

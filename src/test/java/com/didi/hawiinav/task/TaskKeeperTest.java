/*
 * Checks that a TaskKeeper created with TASK_1 cancels its kept task both through cancelByKey and
 * through cancel(id), while one created with TASK_15 cancels it through neither. RecordingTask
 * only counts its cancel calls.
 */
package com.didi.hawiinav.task;

import static org.junit.Assert.*;

import com.didi.hawaii.task.MapTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskKeeperTest {
    static class RecordingTask extends MapTask {
        int cancels;

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            cancels++;
            return true;
        }
    }

    @Test
    public void keptTasksAreCancelledByKeyOrIdUnlessKeyForbids() {
        TaskKeeper keeper = TaskKeeper.create(TaskKeeper.TASK_1);
        RecordingTask task = new RecordingTask();
        keeper.keep(task);
        keeper.cancelByKey();
        // keep returns the id that cancel accepts.
        keeper.cancel(keeper.keep(task));
        assertEquals(2, task.cancels);
        TaskKeeper fixed = TaskKeeper.create(TaskKeeper.TASK_15);
        fixed.cancel(fixed.keep(task));
        fixed.cancelByKey();
        // The count stays at 2 because neither call on the TASK_15 keeper reached the task.
        assertEquals(2, task.cancels);
    }
}

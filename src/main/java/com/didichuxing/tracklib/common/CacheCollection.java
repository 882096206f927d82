/*
 * Buffers timestamped records in insertion order in a ConcurrentLinkedQueue. add accepts a record
 * only if it passes an interval check and an optional duplicate-timestamp check against the last
 * accepted record, then trims the queue to capacity. Readers copy the queue, drain it, filter it
 * by time window or take the newest N entries.
 */
package com.didichuxing.tracklib.common;

import com.didichuxing.tracklib.util.QueueCapacityHelper;
import com.didichuxing.tracklib.util.TrackLogger;
import com.didichuxing.tracklib.model.TimestampedRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TimestampedRecord> {

    private static final String TAG = "CacheCollection";

    private Queue<T> queue = new ConcurrentLinkedQueue<>();

    /**
     * Last accepted record. clear and drainAll leave it set, so later adds are still filtered
     * against it.
     */
    private T latest;

    private long minIntervalMillis = 0L;

    private boolean allowDuplicate = true;

    /**
     * Used only inside add, so lowering it trims nothing until the next record is accepted.
     */
    private long capacity;

    public CacheCollection(long capacity) {
        this(capacity, true);
    }

    public CacheCollection(long capacity, boolean allowDuplicate) {
        this.capacity = capacity;
        this.allowDuplicate = allowDuplicate;
    }

    public void add(T t) {
        if (t != null) {
            // With a 1000 ms interval and latest at 5000, a record at 5600 is dropped and one at
            // 6000 is queued; a dropped record leaves latest unchanged.
            if (isIntervalElapsed(t)
                    && isNewTimestamp(t)) {
                this.queue.add(t);
                // drop the oldest entries beyond the capacity
                QueueCapacityHelper.trimToCapacity(this.queue, this.capacity);
                this.latest = t;
            }
        }
    }

    private boolean isNewTimestamp(T t) {
        // Checks only against latest, so with duplicates disallowed a timestamp equal to an older
        // queued record still passes.
        return allowDuplicate || latest == null || t.getTimeStamp() != latest.getTimeStamp();
    }

    // rejects records that follow the latest one more closely than the minimum interval
    private boolean isIntervalElapsed(T t) {
        if (minIntervalMillis > 0L && latest != null) {
            long diff = t.getTimeStamp() - latest.getTimeStamp();
            // Equal or earlier timestamps give diff <= 0 and pass this check.
            if (diff > 0 && diff < minIntervalMillis) {
                return false;
            }
        }
        return true;
    }

    public void setAllowDuplicate(boolean allowDuplicate) {
        this.allowDuplicate = allowDuplicate;
    }

    public List<T> getAll() {
        return new ArrayList<>(this.queue);
    }

    public List<T> drainAll() {
        List<T> list = new LinkedList<>();
        while (true) {
            T value = this.queue.poll();
            if (value != null) {
                list.add(value);
            } else {
                break;
            }
        }
        return list;
    }

    public void clear() {
        this.queue.clear();
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public T getLatest() {
        return latest;
    }

    public boolean isExpired(long expireTime) {
        // The head is the oldest inserted record, and an empty queue is never expired.
        T cacheable = peek();
        return cacheable != null
                && (System.currentTimeMillis() - cacheable.getTimeStamp()) >= expireTime;
    }

    public List<T> getBetween(long startMillis, long endMillis) {
        TrackLogger.debug("[CacheCollection] startMillis: "
                + startMillis + " endMillis: " + endMillis + " size: " + this.queue.size());
        List<T> result = new LinkedList<>();
        // Both bounds must be positive with end after start, or the result is empty. For
        // 1000..2000, a record at 1000 is kept and one at 2000 is not.
        if (startMillis > 0L && endMillis > 0L && endMillis > startMillis) {
            for (T t : queue) {
                if (t.getTimeStamp() >= startMillis && t.getTimeStamp() < endMillis) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    public List<T> getLast(int number) {
        List<T> result = new ArrayList<>(number);
        // Size 5 and number 2 give start 3, so the 4th and 5th records are returned. A number
        // above size returns all records, and a negative one makes the ArrayList constructor
        // throw.
        int start = queue.size() - number;
        if (start < 0) {
            start = 0;
        }
        int index = 0;
        for (T t : queue) {
            if (++index > start) {
                result.add(t);
            }
        }
        return result;
    }

    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public int size() {
        return this.queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long intervalMillis) {
        this.minIntervalMillis = intervalMillis;
    }

    public long getMinIntervalMillis() {
        return this.minIntervalMillis;
    }

}

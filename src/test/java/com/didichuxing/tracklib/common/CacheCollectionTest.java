/*
 * Checks CacheCollection, a bounded cache of timestamped records. It drops the oldest record when
 * full and reads back in insertion order. It filters out records too close to, or equal to, the
 * latest one. It answers half-open time ranges and judges expiry from the first-added record. The
 * test builds records as lambdas, since TimestampedRecord is used here only through getTimeStamp.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.tracklib.model.TimestampedRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheCollectionTest {

    private static List<Long> times(List<TimestampedRecord> records) {
        List<Long> list = new ArrayList<>();
        for (TimestampedRecord r : records) {
            list.add(r.getTimeStamp());
        }
        return list;
    }

    /**
     * Builds a cache of the given capacity with one record per timestamp, added in the given
     * order.
     */
    private static CacheCollection<TimestampedRecord> filled(long capacity, long... times) {
        CacheCollection<TimestampedRecord> cache = new CacheCollection<>(capacity);
        for (long t : times) {
            cache.add(() -> t);
        }
        return cache;
    }

    @Test
    public void cacheKeepsNewestRecordsInOrder() {
        CacheCollection<TimestampedRecord> cache = filled(3, 1000, 2000, 3000, 4000);
        // With capacity 3, the first of the four records, 1000, is dropped.
        assertEquals(List.of(2000L, 3000L, 4000L), times(cache.getAll()));
        assertEquals(3, cache.size());
        // peek gives the oldest record still kept.
        assertEquals(2000L, cache.peek().getTimeStamp());
        // getLast(2) gives the newest two records, still oldest first.
        assertEquals(List.of(3000L, 4000L), times(cache.getLast(2)));
        // drainAll returns the whole contents in insertion order.
        assertEquals(List.of(2000L, 3000L, 4000L), times(cache.drainAll()));
        cache.add(() -> 5000L);
        cache.clear();
        assertTrue(cache.isEmpty());
    }

    @Test
    public void intervalAndDuplicateFilters() {
        CacheCollection<TimestampedRecord> cache = new CacheCollection<>(10, false);
        cache.setMinIntervalMillis(1000);
        // 6000 comes exactly 1000 after 5000 and is kept. 4000 lies before the latest timestamp,
        // so the interval check does not drop it; only its repeat goes.
        for (long t : new long[]{5000, 5600, 5000, 6000, 4000, 4000}) {
            cache.add(() -> t);
        }
        // 5600 is too close after 5000; each repeat of the latest timestamp is dropped.
        assertEquals(List.of(5000L, 6000L, 4000L), times(cache.getAll()));
    }

    @Test
    public void rangeIsHalfOpenAndExpiryFollowsOldest() {
        CacheCollection<TimestampedRecord> cache = filled(10, 1000, 2000, 3000);
        // The end is exclusive: 3000 is left out of [1000, 3000).
        assertEquals(List.of(1000L, 2000L), times(cache.getBetween(1000, 3000)));
        assertTrue(cache.getBetween(3000, 3000).isEmpty());
        // A start of 0 gives an empty list here, even though 1000 and 2000 lie inside the range.
        assertTrue(cache.getBetween(0, 3000).isEmpty());

        long now = System.currentTimeMillis();
        // Records are added newest first, so the first-added one is only 500 ms old. The cache is
        // therefore not expired at a 60 s limit, though it also holds a record 100 s old.
        CacheCollection<TimestampedRecord> recent = filled(10, now - 500, now - 100_000);
        assertFalse(recent.isExpired(60_000));
        // Here the first-added record is 100 s old, which exceeds 60 s, so the cache is expired.
        assertTrue(filled(10, now - 100_000, now).isExpired(60_000));
        // An empty cache is not expired, even with a zero limit.
        assertFalse(filled(10).isExpired(0));
    }
}

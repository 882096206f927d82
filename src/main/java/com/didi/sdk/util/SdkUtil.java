/*
 * Null-safe emptiness checks: null and empty both count as empty, so callers need no separate null
 * test.
 */
package com.didi.sdk.util;

import java.util.List;
import java.util.Map;

public final class SdkUtil {

    private SdkUtil() {
    }

    public static final class CollectionUtil {

        private CollectionUtil() {
        }

        public static boolean isListEmpty(List<?> list) {
            return list == null || list.isEmpty();
        }

        public static boolean isMapEmpty(Map<?, ?> map) {
            return map == null || map.isEmpty();
        }
    }
}

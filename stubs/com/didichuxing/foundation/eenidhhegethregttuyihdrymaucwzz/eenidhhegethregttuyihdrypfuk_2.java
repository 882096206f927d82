// Stand-in for the foundation service library: looks up the implementations of an interface
// listed in META-INF/services/<interface> through java.util.ServiceLoader.
package com.didichuxing.foundation.eenidhhegethregttuyihdrymaucwzz;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class eenidhhegethregttuyihdrypfuk_2<T> implements Iterable<T> {
    private final ServiceLoader<T> loader;

    private eenidhhegethregttuyihdrypfuk_2(Class<T> type) {
        loader = ServiceLoader.load(type, type.getClassLoader());
    }

    public static <T> eenidhhegethregttuyihdrypfuk_2<T> eenidhhegethregttuyihdrypfuk(Class<T> type) {
        return new eenidhhegethregttuyihdrypfuk_2<>(type);
    }

    /** The first listed implementation, or null when none is listed. */
    public T eenidhhegethregttuyihdrypfuk() {
        Iterator<T> it = loader.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** Every listed implementation, in the order of the services file. */
    @Override
    public Iterator<T> iterator() {
        return loader.iterator();
    }
}

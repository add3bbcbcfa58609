// Stand-in for simple-stack's History (the library is not served here): an unmodifiable list of
// navigation keys, oldest first.
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class History<T> extends AbstractList<T> {
    private final List<T> keys;

    private History(List<? extends T> keys) {
        this.keys = new ArrayList<>(keys);
    }

    @SafeVarargs
    public static <T> History<T> of(T... keys) {
        return from(Arrays.asList(keys));
    }

    public static <T> History<T> from(List<? extends T> keys) {
        for (T key : keys) {
            if (key == null) {
                throw new IllegalArgumentException("Cannot provide `null` as a key!");
            }
        }
        return new History<>(keys);
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }
}

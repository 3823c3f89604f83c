// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory cache holding at most maxSize entries. When full, the entry used least recently (read
 * or written) is dropped.
 */
public class LruMemoryCache<K, V> implements CacheInterface<K, V> {

    private final Map<K, V> map;

    public LruMemoryCache(final int maxSize) {
        map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized void put(K key, V value) {
        map.put(key, value);
    }

    @Override
    public synchronized void remove(K key) {
        map.remove(key);
    }
}

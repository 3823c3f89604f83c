// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Puts an age limit on another cache: an entry stored more than maxAge milliseconds ago is dropped
 * and reads as a miss. The wrapped cache decides how many entries are kept.
 */
public class LimitedAgeMemoryCache<K, V> implements CacheInterface<K, V> {

    private final CacheInterface<K, V> cache;
    private final long maxAge;
    private final Map<K, Long> storedAt = new HashMap<K, Long>();

    public LimitedAgeMemoryCache(CacheInterface<K, V> cache, long maxAge) {
        this.cache = cache;
        this.maxAge = maxAge;
    }

    @Override
    public synchronized V get(K key) {
        Long time = storedAt.get(key);
        if (time == null) {
            return null;
        }
        if (System.currentTimeMillis() - time > maxAge) {
            remove(key);
            return null;
        }
        V value = cache.get(key);
        if (value == null) {
            // the wrapped cache has evicted it
            storedAt.remove(key);
        }
        return value;
    }

    @Override
    public synchronized void put(K key, V value) {
        long now = System.currentTimeMillis();
        // Forget expired entries, so keys that are never read again do not pile up.
        for (Iterator<Map.Entry<K, Long>> it = storedAt.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<K, Long> entry = it.next();
            if (now - entry.getValue() > maxAge) {
                cache.remove(entry.getKey());
                it.remove();
            }
        }
        cache.put(key, value);
        storedAt.put(key, now);
    }

    @Override
    public synchronized void remove(K key) {
        cache.remove(key);
        storedAt.remove(key);
    }
}

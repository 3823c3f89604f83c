// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

/**
 * A cache of service responses keyed by their request. get returns null on a miss.
 */
public interface CacheInterface<K, V> {

    V get(K key);

    void put(K key, V value);

    void remove(K key);
}

// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

/**
 * The default cache of the logic classes: stores nothing, so every get misses.
 */
public class NoCache<K, V> implements CacheInterface<K, V> {

    @Override
    public V get(K key) {
        return null;
    }

    @Override
    public void put(K key, V value) {
    }

    @Override
    public void remove(K key) {
    }
}

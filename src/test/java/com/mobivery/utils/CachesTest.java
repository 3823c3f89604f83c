/*
 * Checks three cache behaviours through CacheInterface: LRU eviction by how recently an entry was
 * used, expiry of memory entries after a fixed age, and disk entries that outlive the cache object
 * until their file ages out. The disk case hands ServiceGeneratorDTOMarshal the nested Text and
 * TextDAO classes, which turn a value into JSON and back.
 */
package com.mobivery.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The eviction rules of the response caches: NfcLogic's 1 h memory caches (LRU of 10 under an age
 * limit) and the logic classes' 24 h disk caches.
 */
public class CachesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void lruDropsTheLeastRecentlyUsedEntry() {
        CacheInterface<String, String> cache = new LruMemoryCache<>(2);
        cache.put("a", "A");
        cache.put("b", "B");
        // Reading a makes it the most recent entry, so the third put into a capacity of 2 evicts
        // b, not a.
        cache.get("a");
        cache.put("c", "C");

        assertEquals("A", cache.get("a"));
        assertNull(cache.get("b"));
        assertEquals("C", cache.get("c"));
    }

    @Test
    public void memoryEntryExpiresPastItsAge() throws Exception {
        CacheInterface<String, String> cache = new LimitedAgeMemoryCache<>(new LruMemoryCache<>(10), 200L);
        cache.put("a", "A");
        assertEquals("A", cache.get("a"));
        // Sleeping 400 ms, twice the 200 ms limit, leaves the entry well past its age.
        Thread.sleep(400);
        assertNull(cache.get("a"));
    }

    @Test
    public void diskEntryOutlivesTheCacheObjectButNotItsAge() {
        File folder = new File(tmp.getRoot(), "stops_line");
        long day = 24 * 60 * 60 * 1000L;
        new LimitedAgeUnlimitedDiskCache<String, Text>(new ServiceGeneratorDTOMarshal<>(Text.class, TextDAO.class), folder, day)
                .put("stop 72", new Text("Cibeles"));

        // a later run reads the same folder
        CacheInterface<String, Text> cache = new LimitedAgeUnlimitedDiskCache<>(new ServiceGeneratorDTOMarshal<>(Text.class, TextDAO.class), folder, day);
        // A fresh cache object on the same folder still finds the value, so entries live in files
        // and not in the object.
        assertEquals("Cibeles", cache.get("stop 72").value);
        assertNull(cache.get("stop 73"));

        File[] files = folder.listFiles();
        // One put wrote exactly one file, and the miss on stop 73 wrote none.
        assertEquals(1, files.length);
        // Backdating the file by a day plus one minute puts it past the age limit, so the next get
        // misses and the file is deleted.
        files[0].setLastModified(System.currentTimeMillis() - day - 60000L);
        assertNull(cache.get("stop 72"));
        assertFalse(files[0].exists());
    }

    /** A DTO and a DAO of the shape the app's DAOs have. */
    public static class Text {
        final String value;

        Text(String value) {
            this.value = value;
        }
    }

    public static class TextDAO {
        private static final TextDAO instance = new TextDAO();

        public static TextDAO getInstance() {
            return instance;
        }

        /**
         * create and serialize use the same "value" key, so a Text survives the trip to JSON and
         * back.
         */
        public Text create(JSONObject json) {
            return new Text(json.optString("value"));
        }

        public JSONObject serialize(Text text) throws Exception {
            return new JSONObject().put("value", text.value);
        }
    }
}

// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Disk cache with no size limit: each value is stored, marshalled to text, in its own file under
 * the given folder, named after the key's hashCode (so keys need a hashCode that is stable across
 * runs, as the request DTOs have). A file older than maxAge milliseconds is deleted and reads as
 * a miss, as does a file that no longer unmarshals.
 */
public class LimitedAgeUnlimitedDiskCache<K, V> implements CacheInterface<K, V> {

    private static final String CHARSET = "UTF-8";

    private final ServiceGeneratorDTOMarshal<V, ?> marshal;
    private final File folder;
    private final long maxAge;

    public LimitedAgeUnlimitedDiskCache(ServiceGeneratorDTOMarshal<V, ?> marshal, File folder, long maxAge) {
        this.marshal = marshal;
        this.folder = folder;
        this.maxAge = maxAge;
    }

    @Override
    public synchronized V get(K key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        if (System.currentTimeMillis() - file.lastModified() > maxAge) {
            file.delete();
            return null;
        }
        try {
            return marshal.unmarshal(read(file));
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(K key, V value) {
        File file = fileFor(key);
        File tmp = new File(folder, file.getName() + ".tmp");
        try {
            byte[] data = marshal.marshal(value).getBytes(CHARSET);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot create " + folder);
            }
            OutputStream out = new FileOutputStream(tmp);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } catch (Exception e) {
            // Not cached; the caller still has its response.
            e.printStackTrace();
            tmp.delete();
        }
    }

    @Override
    public synchronized void remove(K key) {
        fileFor(key).delete();
    }

    private File fileFor(K key) {
        return new File(folder, Integer.toHexString(key.hashCode()));
    }

    private static String read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(CHARSET);
        } finally {
            in.close();
        }
    }
}

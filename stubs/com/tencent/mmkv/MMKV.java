// Stand-in for MMKV's com.tencent.mmkv.MMKV (its native library cannot load on the JVM): one Properties file per id.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {

    private static String rootDir;

    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    /**
     * The context and the log level are unused here; MMKV applies the level to its own logging.
     */
    public static String initialize(Context context, String rootDir, MMKVLogLevel logLevel) {
        new File(rootDir).mkdirs();
        return MMKV.rootDir = rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(new File(rootDir, "mmkv.default"));
    }

    // Every call reads the file; every change writes it back (all under one lock).
    private Properties load() {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        } catch (IOException e) {
            // no file yet: empty
        }
        return p;
    }

    private String get(String key) {
        synchronized (MMKV.class) {
            return load().getProperty(key);
        }
    }

    /** A null value removes the key. */
    private boolean put(String key, Object value) {
        synchronized (MMKV.class) {
            Properties p = load();
            if (value == null) p.remove(key);
            else p.setProperty(key, String.valueOf(value));
            try (OutputStream out = new FileOutputStream(file)) {
                p.store(out, null);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public boolean getBoolean(String key, boolean defaultValue) { return decodeBool(key, defaultValue); }
    public String getString(String key, String defaultValue) { return decodeString(key, defaultValue); }

    public boolean containsKey(String key) {
        return get(key) != null;
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    public void removeValuesForKeys(String[] keys) {
        for (String key : keys) put(key, null);
    }

    public void clearAll() {
        synchronized (MMKV.class) {
            file.delete();
        }
    }
}

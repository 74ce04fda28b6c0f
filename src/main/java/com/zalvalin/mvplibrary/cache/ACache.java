package com.zalvalin.mvplibrary.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * File cache under the app cache dir: one file per key holding the expiry time and the serialized
 * value.
 */
public class ACache {

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * @param saveTime seconds the value stays readable; negative keeps it until removed
     */
    public void put(String key, Serializable value, int saveTime) {
        long expiry = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        mDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expiry);
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the value, or null when missing, expired or unreadable (the file is then deleted)
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expiry = in.readLong();
            if (expiry < 0 || System.currentTimeMillis() < expiry) {
                return in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        file.delete();
        return null;
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}

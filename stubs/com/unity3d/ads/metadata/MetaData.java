/* Stand-in for the Unity Ads SDK (ad network, not rebuilt): metadata, recorded once committed. */
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    /** What has been committed, by key. */
    public static final Map<String, Object> committed = new HashMap<>();

    private final Map<String, Object> mEntries = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        mEntries.put(key, value);
        return true;
    }

    public void commit() {
        committed.putAll(mEntries);
    }
}

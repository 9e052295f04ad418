/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the running requests (or downloads) with their tags, so they can be cancelled by tag.
 */
public final class CancelerManager {

    public static final CancelerManager REQUESTS = new CancelerManager();
    public static final CancelerManager DOWNLOADS = new CancelerManager();

    private final Map<Canceller, Object> mCancellers = new LinkedHashMap<>();

    private CancelerManager() {
    }

    public synchronized void add(Object tag, Canceller canceller) {
        mCancellers.put(canceller, tag);
    }

    public synchronized void remove(Canceller canceller) {
        mCancellers.remove(canceller);
    }

    public void cancel(Object tag) {
        List<Canceller> found = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Canceller, Object> entry : mCancellers.entrySet()) {
                Object value = entry.getValue();
                if (tag == value || (tag != null && tag.equals(value))) found.add(entry.getKey());
            }
        }
        for (Canceller canceller : found) canceller.cancel();
    }
}

/*
 * Maps each owner Context to its callbacks; both methods are synchronized on the class, which
 * guards the shared map.
 */
package com.synovia.base.callback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the callbacks each owner registers, until the owner unregisters them.
 */
public class CallbackManager {

    public interface Callback {
        void onCallback();
    }

    /**
     * Weak keys drop an owner's entry once that Context is otherwise unreachable, even if
     * unregister is never called.
     */
    private static final Map<Context, List<Callback>> CALLBACKS = new WeakHashMap<>();

    public static synchronized void register(Context owner, Callback callback) {
        List<Callback> callbacks = CALLBACKS.get(owner);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            CALLBACKS.put(owner, callbacks);
        }
        // A callback already listed for this owner, compared by equals, is not added again.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static synchronized void unregister(Context owner, Callback callback) {
        List<Callback> callbacks = CALLBACKS.get(owner);
        if (callbacks != null) {
            callbacks.remove(callback);
            // An emptied list is removed together with its owner.
            if (callbacks.isEmpty()) {
                CALLBACKS.remove(owner);
            }
        }
    }
}

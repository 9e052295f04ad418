/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives a request's result on the main thread: onStart, then onResponse or onException (or
 * onCancel), then onEnd. The succeed and failed types are read from the subclass's type arguments.
 */
public abstract class Callback<S, F> {

    public Callback() {
    }

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();

    public Type getSucceed() {
        return resolve(0);
    }

    public Type getFailed() {
        return resolve(1);
    }

    /**
     * Follows the type arguments from the concrete class up to Callback, so a subclass such as
     * {@code new MyCallback<List<Item>>(){}} gives {@code List<Item>}.
     */
    private Type resolve(int index) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = getClass();
        while (type != null && type != Callback.class) {
            Type superType = type.getGenericSuperclass();
            Class<?> raw = type.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = raw.getTypeParameters();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    Type arg = args[i];
                    if (arg instanceof TypeVariable && bound.containsKey(arg)) arg = bound.get(arg);
                    next.put(params[i], arg);
                }
                bound = next;
            } else {
                bound = new HashMap<>();
            }
            type = raw;
        }
        Type result = bound.get(Callback.class.getTypeParameters()[index]);
        return result == null || result instanceof TypeVariable ? Object.class : result;
    }
}

package app.common;

/**
 * A screen part that can close the screen it lives on.
 */
public interface Finishable {

    void finishActivity();
}

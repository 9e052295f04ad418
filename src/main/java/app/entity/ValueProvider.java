/*
 * Final class with one no-argument, String-typed method named getValue.
 */
package app.entity;

public final class ValueProvider {

    public String getValue() {
        throw null;
    }
}

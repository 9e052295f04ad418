/*
 * Final wrapper for one int value, mutable through its public field.
 */
package app.entity;

public final class IntHolder {

    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

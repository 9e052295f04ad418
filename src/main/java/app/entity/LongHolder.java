/*
 * Final wrapper for one long held in a final field, so it never changes.
 */
package app.entity;

public final class LongHolder {

    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}

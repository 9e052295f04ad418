/*
 * Pair of two long values in public mutable fields, read through getFirst and getSecond.
 */
package app.entity;

public final class LongPair {

    public long first;
    public long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public long getSecond() {
        return second;
    }

    public long getFirst() {
        return first;
    }
}

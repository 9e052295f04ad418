/*
 * Pair of a long and an int, both in public final fields, each with a matching getter.
 */
package app.entity;

public final class LongIntPair {
    public final long longValue;
    public final int intValue;

    public LongIntPair(long longValue, int intValue) {
        this.longValue = longValue;
        this.intValue = intValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public int getIntValue() {
        return intValue;
    }
}

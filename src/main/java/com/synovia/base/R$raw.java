/*
 * A single constant, keep, inlined as 2131689472 wherever it is referenced.
 */
package com.synovia.base;

public final class R$raw {
    public static final int keep = 2131689472;
}

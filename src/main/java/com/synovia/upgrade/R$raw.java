/*
 * Holds one raw resource id, which Resources.openRawResource reads as a stream.
 */
package com.synovia.upgrade;

public final class R$raw {
  public static final int keep=0x7f0f0000;
}

/*
 * Holds int ids of two mipmap resources, entries 0 and 1 of type 0x0d.
 */
package com.synovia.upgrade;

public final class R$mipmap {
  public static final int ic_launcher=0x7f0d0000;
  public static final int ic_launcher_round=0x7f0d0001;
}

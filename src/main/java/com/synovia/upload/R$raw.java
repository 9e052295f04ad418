/*
 * Holds one int constant that names a raw resource, which can be read through openRawResource.
 */
package com.synovia.upload;

public final class R$raw {
  public static final int keep = 2131689472;
}

/*
 * Holds ids of XML resources under type byte 0x13, parsed through Resources.getXml.
 */
package com.synovia.upgrade;

public final class R$xml {
  public static final int album_camera_provider=0x7f130000;
  public static final int permission_file_paths=0x7f130003;
  public static final int provider_paths=0x7f130004;
}

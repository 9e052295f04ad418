/*
 * Holds int constants that name XML resources, each of which Android's getXml parser can read.
 */
package com.synovia.upload;

public final class R$xml {
  public static final int album_camera_provider = 2131951616;

  public static final int permission_file_paths = 2131951619;

  public static final int provider_paths = 2131951620;
}

/*
 * XML resource ids under type byte 0x13, such as provider_paths at 0x7F130004.
 */
package com.synovia.location;

public final class R$xml {
    public static final int album_camera_provider = 2131951616;
    public static final int permission_file_paths = 2131951619;
    public static final int provider_paths = 2131951620;
}

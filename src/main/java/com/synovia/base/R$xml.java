package com.synovia.base;

public final class R$xml {
    /**
     * 2131951616 is 0x7F130000; permission_file_paths is entry 3 of that type.
     */
    public static final int album_camera_provider = 2131951616;
    public static final int permission_file_paths = 2131951619;
    public static final int provider_paths = 2131951620;
}

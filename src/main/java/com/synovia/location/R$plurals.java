/*
 * Ids of quantity strings, resolved with a count through Resources.getQuantityString; they run
 * from 0x7F0E0000 to 0x7F0E0005 under type byte 0x0E.
 */
package com.synovia.location;

public final class R$plurals {
    public static final int album_check_album_limit = 2131623936;
    public static final int album_check_album_limit_camera = 2131623937;
    public static final int album_check_image_limit = 2131623938;
    public static final int album_check_image_limit_camera = 2131623939;
    public static final int album_check_video_limit = 2131623940;
    public static final int album_check_video_limit_camera = 2131623941;
}

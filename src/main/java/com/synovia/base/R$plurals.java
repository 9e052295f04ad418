/*
 * Six int constants rising by one from 2131623936 to 2131623941 in declaration order; each is
 * inlined into referencing classes, so changed values reach callers only when those callers are
 * recompiled.
 */
package com.synovia.base;

public final class R$plurals {
    public static final int album_check_album_limit = 2131623936;
    public static final int album_check_album_limit_camera = 2131623937;
    public static final int album_check_image_limit = 2131623938;
    public static final int album_check_image_limit_camera = 2131623939;
    public static final int album_check_video_limit = 2131623940;
    public static final int album_check_video_limit_camera = 2131623941;
}

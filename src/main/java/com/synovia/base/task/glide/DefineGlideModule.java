package com.synovia.base.task.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import d.d.a.l;
import d.d.a.r.j.c_2;
import d.d.a.t.a_2;
import app.base.image.glide.DiskCacheFactory;
import app.base.image.glide.StreamLoaderFactory;

import java.io.InputStream;

/**
 * Glide 自定义模块。
 *
 */
public class DefineGlideModule implements a_2 {

    @Override
    public void a(Context context, GlideBuilder builder) {

        // Sets the disk cache factory and prefers ARGB_8888 for every load.
        builder.a(new DiskCacheFactory())
                /*设置图片的默认质量*/
                .a(d.d.a.r.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void a(Context context, l glide) {

        // Registers StreamLoaderFactory for the c_2 to InputStream pair.
        glide.a(c_2.class, InputStream.class, new StreamLoaderFactory());
    }
}

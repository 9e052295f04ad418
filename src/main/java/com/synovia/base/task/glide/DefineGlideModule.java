/*
 * Customizes Glide's setup. applyOptions passes a DiskCacheFactory and then the PREFER_ARGB_8888
 * decode format to the builder through chained a calls. registerComponents routes GlideUrl models
 * to InputStream data through StreamLoaderFactory.
 */
package com.synovia.base.task.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import app.base.image.glide.DiskCacheFactory;
import app.base.image.glide.StreamLoaderFactory;

import java.io.InputStream;

/**
 * Glide 自定义模块。
 *
 */
public class DefineGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        builder.a(new DiskCacheFactory())
                /*设置图片的默认质量*/
                .a(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

        glide.register(GlideUrl.class, InputStream.class, new StreamLoaderFactory());
    }
}

/*
 * Configures Glide when it loads this module: applyOptions hands a DiskCacheFactory to the builder
 * and prefers ARGB_8888 decoding, four bytes per pixel with full alpha. registerComponents makes
 * UrlLoaderFactory build the loader for GlideUrl to InputStream loads.
 */
package com.synovia.crm.base.task.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class DefineGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.a(new DiskCacheFactory());
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Replace Glide's loader for network urls
        glide.register(GlideUrl.class, InputStream.class, new UrlLoaderFactory());
    }
}

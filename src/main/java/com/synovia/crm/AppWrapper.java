package com.synovia.crm;

import com.tencent.tinker.loader.app.TinkerApplication;

public class AppWrapper extends TinkerApplication {

    /**
     * Both class names below are plain strings, so renaming either class means updating them here.
     */
    public AppWrapper() {
        // tinker flags: dex, native library and resource patching enabled
        super(7, "com.synovia.base.App",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}

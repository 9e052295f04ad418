package com.synovia.data;

public final class R$string {
    /**
     * Same ID value as app_name in com.synovia.http.R$string, so both resolve to one string
     * resource.
     */
    public static final int app_name = 2131755693;
}

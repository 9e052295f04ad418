/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. No network and
 * no push server: it only lets the app's push services run and receive what is handed to them.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * What every push message carries.
 */
public class GTPushMessage implements Serializable {

    private String appid;
    private String clientId;
    private String pkgName;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}

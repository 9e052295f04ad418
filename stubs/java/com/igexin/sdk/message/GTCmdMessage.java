/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. No network and
 * no push server: it only lets the app's push services run and receive what is handed to them.
 */
package com.igexin.sdk.message;

/**
 * The result of a command the app gave the SDK (such as binding an alias).
 */
public class GTCmdMessage extends GTPushMessage {

    private int action;

    public GTCmdMessage() {
    }

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

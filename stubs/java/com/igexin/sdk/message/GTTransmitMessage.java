/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. No network and
 * no push server: it only lets the app's push services run and receive what is handed to them.
 */
package com.igexin.sdk.message;

/**
 * A pass-through message: raw bytes for the app.
 */
public class GTTransmitMessage extends GTPushMessage {

    private String taskId;
    private String messageId;
    private byte[] payload;

    public GTTransmitMessage() {
    }

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}

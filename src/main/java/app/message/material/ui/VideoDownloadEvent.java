/*
 * Event posted on the default EventBus when a video download task ends. It carries the success
 * flag, the material (holding the saved path on success) and the tag the caller passed in.
 */
package app.message.material.ui;

import com.synovia.crm.app.message.entity.Material;

public class VideoDownloadEvent {
    public boolean success;
    public Material material;
    public String tag;

    public VideoDownloadEvent(boolean success, Material material, String tag) {
        this.success = success;
        this.material = material;
        this.tag = tag;
    }

    public Material getMaterial() {
        return material;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSuccess() {
        return success;
    }
}

package app.storage;

import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id sent with each clock record (mobile_udid): made once and kept in the preferences,
 * so every record from this install carries the same id.
 */
public class DeviceIdStore {

    private static final String KEY_DEVICE_ID = "APP_DEVICE_ID";

    private static DeviceIdStore sInstance;

    public static synchronized DeviceIdStore getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceIdStore();
        }
        return sInstance;
    }

    private String mDeviceId;

    public synchronized String getDeviceId() {
        if (TextUtils.isEmpty(mDeviceId)) {
            PreferenceStore store = PreferenceStore.getInstance();
            mDeviceId = store.getString(KEY_DEVICE_ID, null);
            if (TextUtils.isEmpty(mDeviceId)) {
                mDeviceId = UUID.randomUUID().toString().replace("-", "");
                store.saveStringNow(KEY_DEVICE_ID, mDeviceId);
            }
        }
        return mDeviceId;
    }
}

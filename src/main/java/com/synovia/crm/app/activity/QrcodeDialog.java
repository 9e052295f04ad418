/*
 * Dialog fragment holding a QR code image view, with a share action wired in by
 * QrcodeDialog_ViewBinding.
 */
package com.synovia.crm.app.activity;

import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

public class QrcodeDialog extends DialogFragment {

    public ImageView mIvQRCode;


    public void shareQrCode(){
        throw null;
    }
}

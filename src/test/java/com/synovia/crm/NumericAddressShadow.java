package com.synovia.crm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test device: android.net.InetAddresses answers as on a phone, true only for an address written
 * in digits. Under Robolectric the call resolves host names too, so "localhost" counted as numeric
 * and the upload SDK then sent a request without a Host header.
 */
@Implements(android.net.InetAddresses.class)
public class NumericAddressShadow {

    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || (address.contains(":") && address.matches("[0-9a-fA-F:.]+"));
    }
}

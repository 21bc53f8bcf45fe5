// Stand-in for the OAID device-id library (com.github.gzuliyujiang.oaid.DeviceIdentifier): a device without an
// OAID provider, as the JVM host is, has none, so the id is empty.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}

// Stand-in for HMS Core's availability check (no registry here serves it): a plain stand-in for a
// device without Huawei Mobile Services.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** The HMS result code for services missing on the device. */
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}

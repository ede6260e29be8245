/*
 * Reads the device IMEI from the system TelephonyManager of the given context.
 */
package com.drarerix.film.ad.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Tool {

    /**
     * 设备IMEI，没有READ_PHONE_STATE权限时返回空字符串
     */
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getDeviceId throws SecurityException when the phone-state permission is missing,
            // which the catch turns into an empty string; any other exception still propagates.
            return telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }
}

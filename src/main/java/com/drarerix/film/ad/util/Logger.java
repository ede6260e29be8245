/*
 * Sends every message to Android's Log at error level, whatever its kind.
 */
package com.drarerix.film.ad.util;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    public static void outPut(String tag, String msg) {
        Log.e(tag, msg);
    }
}

/*
 * Formats the current time with a caller-given SimpleDateFormat pattern, e.g. yyyyMMdd_HHmmss.
 */
package com.rennodex.beike.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 按指定格式获取当前时间
     */
    public static String getNowString(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

}

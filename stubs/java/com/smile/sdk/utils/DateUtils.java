// Stand-in for the app's base SDK (com.smile.sdk), not served: date strings in the formats the app sends and shows.
package com.smile.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String YMD_FORMAT_ONE = "yyyy-MM-dd";

    public static String datetoString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getCurrentTimeInString(String format) {
        return datetoString(new Date(), format);
    }

    /** Today as yyyy-MM-dd. */
    public static String getToday() {
        return getCurrentTimeInString(YMD_FORMAT_ONE);
    }

    /** Two days before today as yyyy-MM-dd. */
    public static String getDayBeforeYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        return datetoString(calendar.getTime(), YMD_FORMAT_ONE);
    }
}

/*
 * Date helpers built on Calendar and SimpleDateFormat in the default locale and time zone: day
 * shifting of a date string, month lengths, weekday numbers and month labels offset from today.
 * The shifting helpers parse with the pattern yy-MM-dd, then rely on the lenient Calendar to carry
 * an out-of-range day into the neighbouring month.
 */
package com.rennodex.beike.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    /**
     * Today's date as yyyy-MM-dd, e.g. 2024-06-01.
     */
    public static String getCurrentDateStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String getLastDateSttr(String date) {
        Calendar calendar = Calendar.getInstance();
        // With yy, a year that is not exactly two digits is taken literally, so 2024-03-01 parses
        // as 2024, while 24-03-01 is placed in the century window around now.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable string leaves parsedDate null, and setTime then throws NullPointerException.
        calendar.setTime(parsedDate);
        // Day 0 is carried back to the last day of the previous month: 2024-03-01 becomes
        // 2024-02-29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    public static String getCurrentDateSttr(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(parsedDate);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        // Only the format changes: 2024-06-05 comes back as 06月05日, without the year.
        return new SimpleDateFormat("MM月dd日").format(calendar.getTime());
    }

    public static String getNextDateSttr(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(parsedDate);
        // Day 32 of a 31-day month carries into the next month: 2024-01-31 becomes 2024-02-01.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    public static int getCurrentMonthDay() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the day field and wraps within the month, so from day 1 it lands on
        // the last day without moving to the previous month; in February 2024 this returns 29.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * Day of the month for today, 1 to 31.
     */
    public static int getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }

    /**
     * 获取指定年月的天数
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month is 1-based here while Calendar.MONTH is 0-based; day 1 is set before the roll so a
        // current day such as 31 cannot push a short month forward. Year 2023, month 2 yields 28.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * * 获取0-6为星期
     */
    public static int getDayOfWeekByDate(String date) {
        // Stays -1 when parsing fails or date is null; otherwise Sunday is 0 through Saturday 6,
        // i.e. DAY_OF_WEEK minus 1.
        int dayOfWeek = -1;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(formatter.parse(date));

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                dayOfWeek = 0;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                dayOfWeek = 1;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                dayOfWeek = 2;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                dayOfWeek = 3;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                dayOfWeek = 4;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                dayOfWeek = 5;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                dayOfWeek = 6;
            }
        } catch (Exception e) {
            System.out.println("错误!");
        }
        return dayOfWeek;
    }

    /**
     * 获取当前年月
     */
    public static String getCurrentYearMonth(int offset) {
        Calendar calendar = Calendar.getInstance();
        // The offset moves the calendar by months, so the year follows: December with offset 1
        // gives January of the next year. The month is not padded: "2024-6-01".
        calendar.add(Calendar.MONTH, offset);
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01";
    }

    /**
     * 获取当前年月
     */
    public static String getCurrentYearMonthString(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        // Same month arithmetic as getCurrentYearMonth, formatted as a label: offset -1 in January
        // 2024 gives 2023年12月.
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
    }
}

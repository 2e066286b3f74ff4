package com.rennodex.beike.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public static String getCurrentDateStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(new Date());
        return str;
    }

    /**
     * Parses with "yy-MM-dd", which takes both "24-03-01" and "2024-03-01" as 2024, and formats
     * the result as "yyyy-MM-dd".
     */
    public static String getLastDateSttr(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable string leaves date1 null, and setTime then throws NullPointerException.
        calendar.setTime(date1);
        // The calendar is lenient, so day 0 falls back into the previous month: "2024-03-01" gives
        // "2024-02-29".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
        String preDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return preDate;
    }

    public static String getCurrentDateSttr(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date1);
        // The day is set to its own value, so the date is unchanged: "24-05-01" gives "05月01日".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        String preDate = new SimpleDateFormat("MM月dd日").format(calendar.getTime());
        return preDate;
    }

    public static String getNextDateSttr(String date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date1);
        // Leniency carries across month and year: "2024-12-31" gives "2025-01-01".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        String preDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return preDate;
    }

    public static int getCurrentMonthDay() {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        // roll keeps the month fixed, so for February 2024 this is 29.
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    public static int getCurrentDate() {
        Calendar a = Calendar.getInstance();
        return a.get(Calendar.DATE);
    }

    /**
     * 获取指定年月的天数
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // The month argument is 1 to 12; Calendar counts from 0.
        a.set(Calendar.MONTH, month - 1);
        // The day is forced to 1 before any recompute, so today's day, for example 31, cannot push
        // a shorter target month forward.
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);

        return maxDate;
    }

    /**
     * * 获取0-6为星期
     */
    public static int getDayOfWeekByDate(String str) {
        // Stays -1 when parsing fails or str is null; otherwise Sunday is 0 through Saturday 6,
        // i.e. DAY_OF_WEEK minus 1.
        int content = -1;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(formatter.parse(str));

            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                content = 0;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                content = 1;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                content = 2;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                content = 3;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                content = 4;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                content = 5;
            }
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                content = 6;
            }
        } catch (Exception e) {
            System.out.println("错误!");
        }
        return content;
    }

    /**
     * 获取当前年月
     */
    public static String getCurrentYearMonth(int offset) {
        Calendar a = Calendar.getInstance();
        // The offset moves the calendar by months, so the year follows: December with offset 1
        // gives January of the next year. The month is not padded: "2024-6-01".
        a.add(Calendar.MONTH, offset);
        String date = a.get(Calendar.YEAR) + "-" + (a.get(Calendar.MONTH) + 1) + "-01";
        return date;
    }

    /**
     * 获取当前年月
     */
    public static String getCurrentYearMonthString(int offset) {
        Calendar a = Calendar.getInstance();
        a.add(Calendar.MONTH, offset);
        String date = a.get(Calendar.YEAR) + "年" + (a.get(Calendar.MONTH) + 1) + "月";
        return date;
    }
}

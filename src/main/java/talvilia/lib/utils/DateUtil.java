/*
 * Converts between millisecond times, Calendars and date strings. Formatting uses a fresh
 * SimpleDateFormat with Locale.CHINA on each call. Year offsets and week starts are computed with
 * Calendar arithmetic from the current or parsed date.
 */
package talvilia.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串的转换（yyyy-MM-dd 等）。
 */
public class DateUtil {

    private static String format(long millis, String pattern) {
        // A new formatter per call means no formatter state is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getStringForLongYMD(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String getStringForLongY(long millis) {
        return format(millis, "yyyy");
    }

    /** yyyy-MM-dd 转成日历；格式不对时为 null */
    public static Calendar getDateFormStringYMD(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    /** 今天加上 years 年 */
    public static String getDateAddYearToString(int years, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps an invalid day, so Feb 29 minus one year gives Feb 28.
        calendar.add(Calendar.YEAR, years);
        return format(calendar.getTimeInMillis(), pattern);
    }

    /** 一年前的今天 */
    public static String getLastDYear(String pattern) {
        return getDateAddYearToString(-1, pattern);
    }

    public static String getCurrentTime(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /** yyyy-MM-dd 那一周的周一 */
    public static String getFistWeedDay(String date) {
        Calendar calendar = getDateFormStringYMD(date);
        // DAY_OF_WEEK runs Sunday = 1 to Saturday = 7, so (d + 5) % 7 gives Monday 0, Wednesday 2
        // and Sunday 6. A Sunday goes back six days to the Monday before.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return getStringForLongYMD(calendar.getTimeInMillis());
    }
}

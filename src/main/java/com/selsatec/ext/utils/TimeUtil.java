/*
 * Formats epoch milliseconds as relative or calendar labels, parses date strings to milliseconds,
 * compares two yyyy年MM月dd日 strings and formats durations as clock text.
 * parseTimeMillisToMessageStr delegates to parseTimeMillisToStr. Like the method of the same name
 * in DateUtils, that method compares calendar fields of the instant and of now, using the zone and
 * locale captured at class initialization.
 */
package com.selsatec.ext.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * Default pattern for defaultFormatStringToLong; matching text is read in the default time
     * zone.
     */
    private static String FORMAT_DATE = "yyyy-MM-dd HH:mm";
    private static String zeroTimeZone = "GMT";
    private static TimeZone currentTimeZone = TimeZone.getDefault();
    private static Locale currentLocale = Locale.getDefault();

    /**
     * 将毫秒时间解析为相对时间或日期字符串
     */
    public static String parseTimeMillisToStr(long times) {
        String steTimes;
        Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
        Calendar nowCalendar = Calendar.getInstance(currentTimeZone);

        int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);

        int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
        int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);

        if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {
            int diffHour = nowCalendar.get(Calendar.HOUR_OF_DAY) - oldCalendar.get(Calendar.HOUR_OF_DAY);
            int diffMin = nowCalendar.get(Calendar.MINUTE) - oldCalendar.get(Calendar.MINUTE);
            if (diffHour < 1 && diffMin < 1) {
                steTimes = "刚刚";
            } else if (diffHour < 1) {
                steTimes = String.format(currentLocale, "%2d分钟前", diffMin);
            } else {
                steTimes = String.format(currentLocale, "%2d小时前", diffHour);
            }
        } else {
            // Reached for an earlier day in the same year and month, and shows the day difference
            // as days ago: the 3rd, seen on the 10th, gives " 7天前".
            if (diffYear < 1 && diffMonth < 1) {
                steTimes = String.format(currentLocale, "%2d天前", diffDay);
            }
            else {
                // Any other instant shows only its date, with the year added when it differs from
                // the current year. Calendar.MONTH is zero-based, hence the +1.
                if (diffYear < 1) {
                    steTimes = String.format(currentLocale, "%02d月%02d日", oldCalendar.get(Calendar.MONTH) + 1, oldCalendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    steTimes = String.format(currentLocale, "%4d年%02d月%02d日", oldCalendar.get(Calendar.YEAR), oldCalendar.get(Calendar.MONTH) + 1, oldCalendar.get(Calendar.DAY_OF_MONTH));
                }
            }
        }
        return steTimes;
    }

    public static String parseTimeMillisToMessageStr(String time) {
        // TextUtils.isEmpty treats both null and "" as empty, which gives "". A non-numeric string
        // still makes Long.parseLong throw.
        if (!TextUtils.isEmpty(time)) {
            long times = Long.parseLong(time);
            return parseTimeMillisToStr(times);
        }

        return "";
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * The parameter shadows the static field of the same name, so the calendar uses whatever zone
     * the caller passes.
     */
    private static Calendar parseLongToCalendar(long times, TimeZone currentTimeZone) {
        Calendar calendar = Calendar.getInstance(currentTimeZone);
        calendar.setTimeInMillis(times);
        return calendar;
    }

    /**
     * 使用默认方式字符串转换到时间格式
     */
    public static long defaultFormatStringToLong(String str_date) {
        return formatStringToLong(FORMAT_DATE, str_date);
    }

    /**
     * 字符串转换到时间格式，解析失败时返回当前时间
     *
     * @param dateFormat 需要转换的时间格式字符串
     * @param str_date   需要转换的字符串
     */
    public static long formatStringToLong(String dateFormat, String str_date) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        long time = 0;
        try {
            // SimpleDateFormat.parse(String) reads from the start of the text and throws
            // ParseException when nothing matches. In that case the method returns the current
            // time instead of an error.
            time = formatter.parse(str_date).getTime();
        } catch (ParseException e) {
            time = new Date().getTime();
        }
        return time;
    }

    /**
     * 判断第一个时间date1是否在第二个时间 date2之前是否成立
     * 按照 yyyy年MM月dd日 SimpleDateFormat解释
     * e.g.
     * 2014年9月21日  与 2014年9月22日 比较，返回true
     * 2014年9月23日  与 2014年9月22日 比较，返回false
     *
     * @return boolean
     */
    public static boolean compareTwoDate(String date1, String date2) {
        // An empty or null string on either side counts as in order and returns true without
        // parsing.
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return true;
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            ParsePosition pos = new ParsePosition(0);
            Date starData = formatter.parse(date1, pos);
            // The first parse advances pos past date1's match, so resetting it to 0 lets date2 be
            // read from its own start.
            pos.setIndex(0);
            Date endData = formatter.parse(date2, pos);
            // Not after means before or equal, so the same day in both strings returns true.
            return !starData.after(endData);
        }
    }

    public static String formatTimeMills(long timeMills) {
        // Integer division drops leftover milliseconds: 1999 ms counts as 1 second.
        long second = timeMills / 1000;
        if (second >= 86400) {
            // Any duration of a day or longer is capped at 24:00:00.
            return "24:00:00";
        } else if (second >= 3600) {
            // Worked example: 3725000 ms is 3725 s, which gives 01:02:05.
            return String.format(Locale.getDefault(), "%1$02d:%2$02d:%3$02d", second / 3600, second % 3600 / 60, second % 60);
        } else {
            // Under an hour, only minutes and seconds show: 125000 ms gives 02:05.
            return String.format(Locale.getDefault(), "%1$02d:%2$02d", second % 3600 / 60, second % 60);
        }
    }

}

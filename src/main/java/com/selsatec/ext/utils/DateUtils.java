/*
 * Converts date strings between the yyyy年MM月dd日 and yyyy-MM-dd patterns, and turns epoch
 * milliseconds into short display labels. Both label methods share the class-level zone, the
 * class-level locale and parseLongToCalendar. They compare the calendar fields of the given
 * instant with those of now, one field at a time, instead of measuring elapsed time. The label
 * therefore follows calendar boundaries: after midnight, a moment from late the previous evening
 * is not shown as minutes or hours ago.
 */
package com.selsatec.ext.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Read once when the class initializes, so later changes to the default zone or locale are not
     * seen by these methods.
     */
    private static TimeZone currentTimeZone = TimeZone.getDefault();
    private static Locale currentLocale = Locale.getDefault();

    /**
     * 将中文时间格式转换成美国时间格式
     */
    public static String chinaDate2UsDate(String data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        ParsePosition pos = new ParsePosition(0);
        // Parsing with a ParsePosition returns null instead of throwing when the text does not
        // match from index 0, and any characters after the match are ignored.
        Date starData = formatter.parse(data, pos);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        // Only the pattern changes: the year, month and day digits carry over, with month and day
        // padded to two digits.
        return formatter1.format(starData);
    }

    /**
     * 将美国时间格式转换成中文时间格式
     */
    public static String usDate2ChinaDate(String data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date starData = formatter.parse(data, pos);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter1.format(starData);
    }

    /**
     * 获得中文时间格式中的年份
     */
    public static int getChineseStringDateYear(String data) {
        // Takes the first four characters as the year, so input shorter than four characters, or
        // with a non-digit in that span, throws.
        String yearString = (String) data.subSequence(0, 4);
        int year = Integer.parseInt(yearString);
        return year;
    }

    /**
     * 获得当前时间的年份
     */
    public static int getNowDateYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 将毫秒时间解析为相对时间或日期字符串
     */
    public static String parseTimeMillisToStr(long times) {
        String steTimes;
        Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
        Calendar nowCalendar = Calendar.getInstance(currentTimeZone);

        // Each difference is taken per field, so December of last year compared with January now
        // gives diffYear 1 and diffMonth -11.
        int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);

        int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
        int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);

        // All three differences below 1 means the instant falls on today's date, so only then are
        // hours and minutes compared.
        if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {
            int diffHour = nowCalendar.get(Calendar.HOUR_OF_DAY) - oldCalendar.get(Calendar.HOUR_OF_DAY);
            int diffMin = nowCalendar.get(Calendar.MINUTE) - oldCalendar.get(Calendar.MINUTE);
            // Worked example: old 10:05 with now 10:20 gives diffHour 0 and diffMin 15, so
            // "15分钟前". Old 10:50 with now 11:10 gives diffHour 1, so "1小时前", even though only 20
            // minutes passed.
            if (diffHour < 1 && diffMin < 1) {
                steTimes = "刚刚";
            } else if (diffHour < 1) {
                // %2d pads to width two with a space, so 5 minutes formats as " 5分钟前".
                steTimes = String.format(currentLocale, "%2d分钟前", diffMin);
            } else {
                steTimes = String.format(currentLocale, "%2d小时前", diffHour);
            }
        } else {
            if (diffYear < 1) {
                // Calendar.MONTH counts from 0, hence the +1 for display.
                steTimes = String.format(currentLocale, "%02d月%02d日 %02d:%02d:%02d",
                        oldCalendar.get(Calendar.MONTH) + 1, oldCalendar.get(Calendar.DAY_OF_MONTH),
                        oldCalendar.get(Calendar.HOUR_OF_DAY), oldCalendar.get(Calendar.MINUTE),
                        oldCalendar.get(Calendar.SECOND));
            } else {
                steTimes = String.format(currentLocale, "%4d年%02d月%02d日 %02d:%02d:%02d",
                        oldCalendar.get(Calendar.YEAR), oldCalendar.get(Calendar.MONTH) + 1,
                        oldCalendar.get(Calendar.DAY_OF_MONTH), oldCalendar.get(Calendar.HOUR_OF_DAY),
                        oldCalendar.get(Calendar.MINUTE), oldCalendar.get(Calendar.SECOND));
            }
        }
        return steTimes;
    }


    private static Calendar parseLongToCalendar(long times, TimeZone currentTimeZone) {
        Calendar calendar = Calendar.getInstance(currentTimeZone);
        calendar.setTimeInMillis(times);
        return calendar;
    }

    /**
     * Same branching as parseTimeMillisToStr, but it takes the milliseconds as a decimal string
     * and formats older instants with dashes and without seconds, as MM-dd HH:mm within the
     * current year.
     */
    public static String parseTimeMillisToMessageStr(String time) {
        String steTimes = "";
        // Null gives the empty string, while an empty or non-numeric string makes Long.parseLong
        // throw NumberFormatException.
        if (time != null) {
            long times = Long.parseLong(time);
            Calendar oldCalendar = parseLongToCalendar(times, currentTimeZone);
            Calendar nowCalendar = Calendar.getInstance(currentTimeZone);

            int diffYear = nowCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR);
            int diffMonth = nowCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH);
            int diffDay = nowCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH);

            int diffHour = nowCalendar.get(Calendar.HOUR_OF_DAY) - oldCalendar.get(Calendar.HOUR_OF_DAY);
            int diffMin = nowCalendar.get(Calendar.MINUTE) - oldCalendar.get(Calendar.MINUTE);
            if (diffYear < 1 && diffMonth < 1 && diffDay < 1) {
                if (diffHour < 1 && diffMin < 1) {
                    steTimes = "刚刚";
                } else if (diffHour < 1) {
                    steTimes = String.format(currentLocale, "%2d分钟前", diffMin);
                } else {
                    steTimes = String.format(currentLocale, "%2d小时前", diffHour);
                }
            } else if (diffYear < 1) {
                steTimes =
                    String.format(currentLocale, "%02d-%02d %02d:%02d", oldCalendar.get(Calendar.MONTH) + 1,
                        oldCalendar.get(Calendar.DAY_OF_MONTH), oldCalendar.get(Calendar.HOUR_OF_DAY),
                        oldCalendar.get(Calendar.MINUTE));
            } else {
                steTimes =
                    String.format(currentLocale, "%4d-%02d-%02d %02d:%02d", oldCalendar.get(Calendar.YEAR),
                        oldCalendar.get(Calendar.MONTH) + 1, oldCalendar.get(Calendar.DAY_OF_MONTH),
                        oldCalendar.get(Calendar.HOUR_OF_DAY), oldCalendar.get(Calendar.MINUTE));
            }
        }
        return steTimes;
    }
}

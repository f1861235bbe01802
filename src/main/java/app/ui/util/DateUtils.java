/*
 * Parses, formats and shifts dates with SimpleDateFormat and Calendar in the default locale and
 * time zone, wrapping results in DateTime where asked. Many methods are aliases: every text parser
 * ends in parseDate(String, String), which builds a new formatter per call so no formatter is
 * shared between threads.
 */
package app.ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lib.core.util.date.DateTime;

/**
 * 日期时间工具
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final DateUtils INSTANCE = new DateUtils();

    public static DateUtils getInstance() {
        return INSTANCE;
    }

    public static DateUtils instance() {
        return INSTANCE;
    }

    /**
     * Both current-time getters return the same wall-clock milliseconds, boxed as Long.
     */
    public Long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 时间文本转毫秒，解析失败为 0
     */
    public Long parseToMillis(String time, String pattern) {
        Date date = parseDate(time, pattern);
        // Failure returns 0, the epoch, so a bad text cannot be told apart from that instant.
        return date == null ? 0L : date.getTime();
    }

    public Long parseTime(String time, String pattern) {
        return parseToMillis(time, pattern);
    }

    public Long toTimestamp(String time, String pattern) {
        return parseToMillis(time, pattern);
    }

    /**
     * 剩余毫秒数转 HH:mm:ss
     */
    public static String formatCountdown(Long millis) {
        // null or negative counts as zero and hours are not capped: 3,725,000 ms is 3725 s, shown
        // as 01:02:05, and 90,000 s shows as 25:00:00.
        long seconds = millis == null || millis < 0 ? 0 : millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 解析失败为 null
     */
    public static Date parseDate(String time, String pattern) {
        if (time == null || time.length() == 0) {
            return null;
        }
        try {
            // parse reads from the start of the text and ignores anything after a match, so a
            // pattern shorter than the text can still succeed.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss，或只有日期的 yyyy-MM-dd
     */
    public static Date parseDate(String time) {
        Date date = parseDate(time, DEFAULT_PATTERN);
        // A date-only text fails the first pattern, printing a stack trace, then parses at
        // midnight with the second.
        return date != null ? date : parseDate(time, "yyyy-MM-dd");
    }

    public static Date parse(String time, String pattern) {
        return parseDate(time, pattern);
    }

    public static DateTime parse(String time) {
        Date date = parseDate(time);
        return date == null ? null : new DateTime(date);
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static DateTime now() {
        return new DateTime(System.currentTimeMillis());
    }

    public static DateTime fromDate(Date date) {
        return new DateTime(date);
    }

    public static DateTime addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day: the 31st plus one month into a 30-day month lands on the 30th.
        calendar.add(Calendar.MONTH, months);
        return new DateTime(calendar.getTime());
    }

    public static DateTime addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new DateTime(calendar.getTime());
    }

    /**
     * start 到 end 相差的天数，end 在前时为负
     *
     * @param byDay true 时按日期（零点）计算
     */
    public static long between(Date start, Date end, boolean byDay) {
        // Both dates must be non-null; the difference is divided into whole days, truncating
        // toward zero.
        long from = start.getTime();
        long to = end.getTime();
        // With byDay, 23:00 to 01:00 the next day counts as 1; without it those two hours truncate
        // to 0.
        if (byDay) {
            from = dayStart(start);
            to = dayStart(end);
        }
        return (to - from) / (24L * 60 * 60 * 1000);
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

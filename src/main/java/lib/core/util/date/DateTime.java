/*
 * Extends Date with day-level comparisons and a yyyy-MM-dd format, both in the default time zone.
 */
package lib.core.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期（按天比较、按天格式化）
 */
public class DateTime extends Date {

    public DateTime(long time) {
        super(time);
    }

    public DateTime(Date date) {
        super(date.getTime());
    }

    /**
     * yyyy-MM-dd
     */
    public String format() {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this);
    }

    /**
     * Truncates to midnight of the same day in the default zone, so only the calendar date is
     * compared.
     */
    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 这一天在 date 那一天之前
     */
    public boolean isBefore(Date date) {
        // Two times on the same day are neither before nor after each other.
        return dayStart(this) < dayStart(date);
    }

    /**
     * 这一天在 date 那一天之后
     */
    public boolean isAfter(Date date) {
        return dayStart(this) > dayStart(date);
    }
}

/*
 * Converts ISO 8601 UTC timestamp strings with milliseconds and a literal Z into device-local
 * calendar fields, display strings and day counts, and formats dates back into that form. Most
 * readers go through parseToCalendar, which parses in UTC and returns a Calendar in the device's
 * default zone, so hour, day and weekday come out in local time. Display formatting uses the
 * application context from AwairApplication. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package co.cysavan.awair.util;

import android.content.Context;
import android.text.format.DateUtils;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Utility class for dates
 */
public final class TimestampUtil {

    /**
     * The trailing Z is only a literal in the pattern, so the parser is set to UTC explicitly. On
     * a ParseException the calendar keeps the time it was created with, the current moment, so
     * callers cannot tell a bad string from now.
     */
    public static Calendar parseToCalendar(String timestamp) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        iso8601Format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = iso8601Format.parse(timestamp);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String formatDateTime(String timestamp) {
        long milliseconds = parseToCalendar(timestamp).getTimeInMillis();
        // Formats the date with its year in the device's locale and zone; formatDateTimeShort
        // shows only the time of day.
        return DateUtils.formatDateTime(AwairApplication.getAppContext(), milliseconds, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    public static String formatDateTimeShort(String timestamp) {
        long milliseconds = parseToCalendar(timestamp).getTimeInMillis();
        return DateUtils.formatDateTime(AwairApplication.getAppContext(), milliseconds, DateUtils.FORMAT_SHOW_TIME);
    }

    public static String formatIso(Date date) {
        // Locale.US keeps digits ASCII whatever the device locale; with UTC and the literal Z this
        // yields the shape parseToCalendar reads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Builds a 12-hour string from 24-hour inputs: (0, 5) gives 12:05 AM, (13, 30) gives 01:30 PM
     * and (22, 7) gives 10:07 PM.
     */
    public static String formatTime12(int hourOfDay, int minuteOfHour) {
        return formatHour12(hourOfDay) + ":" + formatHourMinuteSuffix(hourOfDay, minuteOfHour);
    }

    public static int getDayOfMonth(String timestamp) {
        return parseToCalendar(timestamp).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The calendar day in the device zone as "yyyy-MM-dd", so timestamps on the same day give
     * equal strings.
     */
    public static String getDay(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(parseToCalendar(timestamp).getTime());
    }

    public static int getDayOfWeek(String timestamp) {
        return parseToCalendar(timestamp).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Maps the local weekday to a localized string resource; the empty string remains only if no
     * Calendar constant matches.
     */
    public static String getDayName(String timestamp) {
        int day = getDayOfWeek(timestamp);
        Context context = AwairApplication.getAppContext();
        String dayName = "";
        switch(day) {
            case Calendar.MONDAY:
                dayName = context.getResources().getString(R.string.monday);
                break;
            case Calendar.TUESDAY:
                dayName = context.getResources().getString(R.string.tuesday);
                break;
            case Calendar.WEDNESDAY:
                dayName = context.getResources().getString(R.string.wednesday);
                break;
            case Calendar.THURSDAY:
                dayName = context.getResources().getString(R.string.thursday);
                break;
            case Calendar.FRIDAY:
                dayName = context.getResources().getString(R.string.friday);
                break;
            case Calendar.SATURDAY:
                dayName = context.getResources().getString(R.string.saturday);
                break;
            case Calendar.SUNDAY:
                dayName = context.getResources().getString(R.string.sunday);
                break;
        }

        return dayName;
    }

    /**
     * Both ends are moved to local midnight so the count is whole calendar days. Because
     * daysBetween takes an absolute difference, a timestamp two days ahead and one two days back
     * both give 2.
     */
    public static int getDaysFromToday(String timestamp) {
        Calendar from = parseToCalendar(timestamp);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);

        Calendar to = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        to.setTime(new Date());
        to.set(Calendar.HOUR_OF_DAY, 0);
        to.set(Calendar.MINUTE, 0);
        to.set(Calendar.SECOND, 0);
        to.set(Calendar.MILLISECOND, 0);
        return (int) daysBetween(from, to);
    }

    public static int getHourOfDay(String timestamp) {
        return parseToCalendar(timestamp).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteOfHour(String timestamp) {
        return parseToCalendar(timestamp).get(Calendar.MINUTE);
    }

    public static String formatMonthYear(String timestamp) {
        long milliseconds = parseToCalendar(timestamp).getTimeInMillis();
        Date date = new Date(milliseconds);
        // Month and year are taken in UTC, unlike the device-zone readers here, so near a month
        // boundary the label can differ from the local calendar month.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    public static boolean isPast(String timestamp) {
        Calendar calendar = parseToCalendar(timestamp);
        return calendar.getTimeInMillis() < Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).getTimeInMillis();
    }

    /**
     * Uses the same pattern and UTC zone as parseToCalendar, so it is true exactly when
     * parseToCalendar would not fall back to the current time.
     */
    public static boolean isValidTimestamp(String timestamp) {
        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        iso8601Format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            iso8601Format.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static String formatHourMinuteSuffix(int hourOfDay, int minuteOfHour) {
        // Minutes under 10 get a leading zero; hours below 12 are AM, 12 and above PM.
        String ouput = minuteOfHour < 10 ? "0" + minuteOfHour : String.valueOf(minuteOfHour);
        if (hourOfDay < 12) {
            return ouput + " AM";
        }
        return ouput + " PM";
    }

    private static String formatHour12(int hourOfDay) {
        // Midnight and noon both show 12. Hours 1 to 9 and 13 to 21 are zero-padded (13 gives 01),
        // and 10, 11, 22 and 23 give 10 or 11.
        if (hourOfDay == 0) {
            return "12";
        } else if (hourOfDay < 10) {
            return "0" + hourOfDay;
        } else if (hourOfDay < 12) {
            return String.valueOf(hourOfDay);
        } else if (hourOfDay == 12) {
            return "12";
        } else if (hourOfDay < 22) {
            return "0" + (hourOfDay - 12);
        }
        return String.valueOf(hourOfDay - 12);
    }

    public static String nowIso() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static long daysBetween(Calendar startDate, Calendar endDate) {
        // Adding each calendar's zone and DST offsets puts both on local wall-clock time, so a DST
        // change between them does not cost a day. The absolute difference is then floored to
        // whole days: midnight to midnight three days later gives 3 in either order, and a 47-hour
        // gap gives 1.
        long end = endDate.getTimeInMillis() + endDate.get(Calendar.ZONE_OFFSET) + endDate.get(Calendar.DST_OFFSET);
        long start = startDate.getTimeInMillis() + startDate.get(Calendar.ZONE_OFFSET) + startDate.get(Calendar.DST_OFFSET);
        return TimeUnit.MILLISECONDS.toDays(Math.abs(end - start));
    }
}

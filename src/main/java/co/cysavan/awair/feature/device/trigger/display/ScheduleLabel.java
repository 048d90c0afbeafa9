/*
 * Turns a schedule's day-of-week list into one display label, read from string resources through
 * the application context. The list is first reduced to seven flags, so order and duplicates do
 * not matter. The flags are then matched against three whole-set patterns before falling back to a
 * joined list of short day names.
 */
package co.cysavan.awair.feature.device.trigger.display;

import android.content.Context;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleLabel {
  public static String describeDays(List<Integer> dayOfWeek) {
    Context context = AwairApplication.getAppContext();
    // A missing or empty list means no day restriction, so it reads as every day rather than no
    // days.
    if (dayOfWeek == null || dayOfWeek.isEmpty()) {
      return context.getResources().getString(R.string.trigger_schedule_everyday);
    }

    boolean sunday = false;
    boolean monday = false;
    boolean tuesday = false;
    boolean wednesday = false;
    boolean thursday = false;
    boolean friday = false;
    boolean saturday = false;

    // Numbers 0 through 6 map to Sunday through Saturday; any other value sets no flag and is
    // dropped.
    for (Integer day: dayOfWeek) {
      if (day == 0) {
        sunday = true;
      } else if (day == 1) {
        monday = true;
      } else if (day == 2) {
        tuesday = true;
      } else if (day ==3) {
        wednesday = true;
      } else if (day == 4) {
        thursday = true;
      } else if (day == 5) {
        friday = true;
      } else if (day == 6) {
        saturday = true;
      }
    }

    if (sunday && monday && tuesday && wednesday && thursday && friday && saturday) {
      return context.getResources().getString(R.string.trigger_schedule_everyday);
    } else if (sunday && saturday && !monday && !tuesday && !wednesday && !thursday && !friday) {
      return context.getResources().getString(R.string.trigger_schedule_weekends);
    } else if (!sunday && !saturday && monday && tuesday && wednesday && thursday && friday) {
      return context.getResources().getString(R.string.trigger_schedule_weekdays);
    }

    // Labels are added in Sunday-to-Saturday order whatever the input order, so [3, 1, 3] gives
    // the Monday short label, then Wednesday, joined by " - ".
    List<String> dayLabel = new ArrayList<>();
    if (sunday) {
      dayLabel.add(context.getResources().getString(R.string.sunday_short));
    }
    if (monday) {
      dayLabel.add(context.getResources().getString(R.string.monday_short));
    }
    if (tuesday) {
      dayLabel.add(context.getResources().getString(R.string.tuesday_short));
    }
    if (wednesday) {
      dayLabel.add(context.getResources().getString(R.string.wednesday_short));
    }
    if (thursday) {
      dayLabel.add(context.getResources().getString(R.string.thursday_short));
    }
    if (friday) {
      dayLabel.add(context.getResources().getString(R.string.friday_short));
    }
    if (saturday) {
      dayLabel.add(context.getResources().getString(R.string.saturday_short));
    }
    return StringUtil.join(dayLabel, " - ");
  }
}

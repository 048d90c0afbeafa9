/*
 * Holds the last 28 days of timeline readings in memory, grouped by local day of month, and turns
 * a TrendWindow of days into per-metric graph series with means and standard deviations.
 * loadTimeline turns each timeline entry into a DeviceState, skips minutes already loaded, and
 * files it under its day. getGraphData maps a metric to one of eight series. On a cache miss,
 * buildGraphs collects the window's readings through getReadings, gets statistics from getMeanPair
 * and getDeviations, and fills minute-indexed arrays. Means, deviations and graphs are cached per
 * window key in shared maps that only reset() clears, and static helpers format timestamps and
 * pick or blend colours.
 */
package co.cysavan.awair.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.response.timeline.TimelineResponse;
import co.cysavan.awair.api.response.timeline.TimelineScoreResponse;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.SensorMetric;
import co.cysavan.awair.feature.device.trend.range.TrendWindow;
import co.cysavan.awair.model.AirModel;
import co.cysavan.awair.model.DeviceState;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TemperatureUtil;
import co.cysavan.awair.util.score.AirModels;
import co.cysavan.awair.widget.awairgraph.GraphData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Lazily created singleton. The reading store and every cache live in its instance fields, and
 * init() replaces them together.
 */
public class TrendDataManager {
  /**
   * Volatile so the unlocked read in getInstance sees a fully constructed instance.
   */
  private static volatile TrendDataManager instance;
  private Context context;
  private Resources resources;
  /**
   * Keyed by calendar day of month, with one list per tracked day. A key exists only for the 28
   * days set up in init.
   */
  private Map<Integer, List<DeviceState>> readingsByDay;
  /**
   * Keyed by getCacheKey. Each list holds eight entries in the order score, temperature, humidity,
   * CO2, VOC, dust, PM2.5, PM10, taken from the previous AirModel of each reading.
   */
  private Map<String, List<Double>> sensorMeans;
  /**
   * Same key and order as sensorMeans, taken from the current AirModel. Index 0 repeats the score.
   */
  private Map<String, List<Double>> outdoorMeans;
  /**
   * Eight GraphData per key in the same order, and getSeriesIndex picks one.
   */
  private Map<String, List<GraphData>> graphs;
  /**
   * Population standard deviations per key, in the same order as sensorMeans.
   */
  private Map<String, List<Double>> deviations;
  /**
   * Holds 28*1440 flags, indexed by minutes since midnight of the oldest tracked day, so
   * loadTimeline drops a reading whose minute is already flagged.
   */
  private boolean[] loadedMinutes;
  /**
   * Index 0 is the day 27 days back and index 27 is today. getMinuteIndex uses list positions to
   * measure the distance between days.
   */
  private List<Integer> dayOfMonths;

  /**
   * Z is a quoted literal, so the zone comes from setTimeZone, not from the text.
   */
  private static final String TIMESTAMP_ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  /**
   * The application context is read before init so that resources are ready for the formatting
   * methods.
   */
  private TrendDataManager() {
    context = AwairApplication.getAppContext();
    resources = context.getResources();
    init();
  }

  /**
   * Initializes and returns a singleton instance of TrendDataManager.
   *
   * @return a singleton instance of TrendDataManager
   */
  public static TrendDataManager getInstance() {
    // The outer check skips the lock once the instance exists. The inner check stops two threads
    // that both saw null from each creating an instance.
    if (instance == null) {
      synchronized (TrendDataManager.class) {
        if (instance == null) {
          instance = new TrendDataManager();
        }
      }
    }

    return instance;
  }

  /**
   * Rebuilds every map and list from scratch, so all loaded readings and cached results are
   * discarded.
   */
  private void init() {
    sensorMeans = new HashMap<>();
    outdoorMeans = new HashMap<>();
    deviations = new HashMap<>();
    graphs = new HashMap<>();
    readingsByDay = new HashMap<>();
    dayOfMonths = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());

    // group readings by calendar day of month for the last 28 days,
    // with the oldest day first in dayOfMonths
    int numDays = 28;
    // Example: if today is the 5th, the first pass adds 5 and later passes prepend 4, 3 and so on,
    // so after 28 passes the list starts with the day 27 days back.
    for (int i = 0; i < numDays; i++) {
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      dayOfMonths.add(0, day);
      calendar.add(Calendar.DATE, -1);
      readingsByDay.put(day, new ArrayList<DeviceState>());
    }

    // track which minutes already have a reading
    loadedMinutes = createMinuteFlags();
  }

  /**
   * Sized for the fixed 28-day store that loadTimeline indexes into.
   */
  private boolean[] createMinuteFlags() {
    // one flag per minute for 28 days
    boolean[] slots = new boolean[1440 * 28];
    for (int i = 0; i < slots.length; i++) {
      slots[i] = false;
    }

    return slots;
  }

  /**
   * Sized for one window in buildGraphs, and Java fills it with false.
   */
  private boolean[] createMinuteFlags(int days) {
    return new boolean[1440 * days];
  }

  private int getDayOfMonth(String timestamp) {
    return parseCalendar(timestamp).get(Calendar.DAY_OF_MONTH);
  }

  /**
   * Returns minutes from midnight of dayOfMonth's day to the timestamp, in local time. The day
   * distance is the gap between the two days' positions in dayOfMonths. Example: with the
   * reference at position 0 and a timestamp at position 2 at 13:45 local, the result is 2*1440 +
   * 13*60 + 45 = 3705.
   */
  private int getMinuteIndex(String timestamp, int dayOfMonth) {
    Calendar calendar = parseCalendar(timestamp);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int mins = calendar.get(Calendar.MINUTE);

    // Because of Math.abs, a timestamp one day before the reference day gets the same day offset
    // as one a day after it.
    int dayDiff = Math.abs(dayOfMonths.indexOf(day) - dayOfMonths.indexOf(dayOfMonth));
    return (dayDiff * (24 * 60)) + (hour * 60) + mins;
  }

  /**
   * Parses the text as UTC but returns a calendar in the default zone, so its HOUR_OF_DAY and
   * DAY_OF_MONTH are local. If parsing fails, the trace is printed and the calendar keeps the
   * current time.
   */
  private static Calendar parseCalendar(String timestamp) {
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
    SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_ISO8601_FORMAT, Locale.getDefault());
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      Date date = sdf.parse(timestamp);
      calendar.setTime(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return calendar;
  }

  /**
   * Returns a position in the eight-series lists. DUST on the three listed models gives 6, the
   * PM2.5 series, and on other models gives 5, the dust series. PM10 at 7 is never returned, and a
   * metric without a case yields 0.
   */
  private int getSeriesIndex(SensorMetric metric, DeviceModel model) {
    int index = 0;
    switch (metric) {
      case SCORE:
        index = 0;
        break;
      case TEMP:
        index = 1;
        break;
      case HUMID:
        index = 2;
        break;
      case CO2:
        index = 3;
        break;
      case VOC:
        index = 4;
        break;
      case DUST:
        if (DeviceModel.AWAIR_OMNI == model || DeviceModel.AWAIR_MINT == model || DeviceModel.AWAIR_R2 == model) {
          index = 6;
        } else {
          index = 5;
        }
        break;
    }

    return index;
  }

  /**
   * Start is the day farther back. Example: start 6 and end 0 give 7 days, and start 3 and end 3
   * give 1.
   */
  private int getDayCount(TrendWindow window) {
    return window.getStart() == window.getEnd() ? 1 : Math.abs(window.getEnd() - window.getStart()) + 1;
  }

  /**
   * Days with no list, or an empty one, add nothing. A daily window takes one day's list as
   * loaded.
   */
  private List<DeviceState> getReadings(TrendWindow window) {
    int start = window.getStart();
    int end = window.getEnd();
    List<DeviceState> readings = new ArrayList<>();
    if (start == end) {
      // with this implementation of "daily", we'll show the whole day
      // for the specified day counting from today
     List<DeviceState> dailyReadings = readingsByDay.get(getDayOfMonthDaysAgo(window.getStart()));
     if (!ListUtil.isEmpty(dailyReadings)) {
       readings.addAll(dailyReadings);
     }
    } else {
      // go from the most recent day back, prepending each day, so the list ends up in chronological order
      for (int i = end; i <= start; i++) {
        List<DeviceState> dayReadings = readingsByDay.get(getDayOfMonthDaysAgo(i));
        if (!ListUtil.isEmpty(dayReadings)) {
          readings.addAll(0, dayReadings);
        }
      }
    }

    return readings;
  }

  /**
   * First holds indoor sensor means and second holds current-model means, computed once per cache
   * key. When PREF_UNIT_OF_DEGREE is true, the first list's temperature stays Celsius; otherwise
   * it is converted to Fahrenheit. The second list's temperature is never converted.
   */
  private androidx.core.util.Pair<List<Double>, List<Double>> getMeanPair(TrendWindow window) {
    String cacheKey = getCacheKey(window);
    if (sensorMeans.containsKey(cacheKey) && outdoorMeans.containsKey(cacheKey)) {
      // we have this data, so return the cache
      return new androidx.core.util.Pair<>(sensorMeans.get(cacheKey), outdoorMeans.get(cacheKey));
    }

    List<Double> means = new ArrayList<>();
    List<Double> outdoorMeans = new ArrayList<>();
    AppPreferences appPrefs = AppPreferences.getInstance(context);
    boolean isTempCelsius = appPrefs.getBoolean("PREF_UNIT_OF_DEGREE");
    double scoreSum = 0;
    double tempSum = 0;
    double humidSum = 0;
    double co2Sum = 0;
    double vocSum = 0;
    double dustSum = 0;
    double pm25Sum = 0;
    double pm10Sum = 0;
    double scoreSumOdr = 0;
    double tempSumOdr = 0;
    double humidSumOdr = 0;
    double co2SumOdr = 0;
    double vocSumOdr = 0;
    double dustSumOdr = 0;
    double pm25SumOdr = 0;
    double pm10SumOdr = 0;

    List<DeviceState> readings = getReadings(window);
    // With no readings, count stays 0, so every division yields NaN, and the NaN lists are still
    // cached as full eight-entry lists.
    int count = 0;
    for (DeviceState deviceState : readings) {
      scoreSum += deviceState.getScore();
      tempSum += isTempCelsius ? deviceState.getPrevious().getTemp() : TemperatureUtil.celsiusToFahrenheit(deviceState.getPrevious().getTemp());
      humidSum += deviceState.getPrevious().getHumid();
      co2Sum += deviceState.getPrevious().getCo2();
      vocSum += deviceState.getPrevious().getVoc();
      dustSum += deviceState.getPrevious().getDust();
      pm25Sum += deviceState.getPrevious().getPm25();
      pm10Sum += deviceState.getPrevious().getPm10();
      scoreSumOdr += deviceState.getScore();
      tempSumOdr += deviceState.getCurrent().getTemp();
      humidSumOdr += deviceState.getCurrent().getHumid();
      co2SumOdr += deviceState.getCurrent().getCo2();
      vocSumOdr += deviceState.getCurrent().getVoc();
      dustSumOdr += deviceState.getCurrent().getDust();
      pm25SumOdr += deviceState.getCurrent().getPm25();
      pm10SumOdr += deviceState.getCurrent().getPm10();
      count++;
    }

    // The order of these adds fixes the series index, from 0 for score to 7 for PM10.
    means.add(scoreSum / count);
    means.add(tempSum / count);
    means.add(humidSum / count);
    means.add(co2Sum / count);
    means.add(vocSum / count);
    means.add(dustSum / count);
    means.add(pm25Sum / count);
    means.add(pm10Sum / count);
    outdoorMeans.add(scoreSumOdr / count);
    outdoorMeans.add(tempSumOdr / count);
    outdoorMeans.add(humidSumOdr / count);
    outdoorMeans.add(co2SumOdr / count);
    outdoorMeans.add(vocSumOdr / count);
    outdoorMeans.add(dustSumOdr / count);
    outdoorMeans.add(pm25SumOdr / count);
    outdoorMeans.add(pm10SumOdr / count);

    // Both maps are written under the same key, so the cache check above hits only when both
    // exist.
    this.sensorMeans.put(cacheKey, means);
    this.outdoorMeans.put(cacheKey, outdoorMeans);

    return new androidx.core.util.Pair<>(means, outdoorMeans);
  }

  /**
   * Population standard deviation: the square root of the mean squared distance from getMeanPair's
   * first list, dividing by count, not count - 1. Example: values 2, 4 and 6 have mean 4 and
   * squared distances 4, 0 and 4; 8/3 ≈ 2.67, whose square root is about 1.63.
   */
  private List<Double> getDeviations(TrendWindow window) {
    String cacheKey = getCacheKey(window);
    if (deviations.containsKey(cacheKey)) {
      // we have this data, so return the cache
      return deviations.get(cacheKey);
    }

    // Temperature must use the same unit choice as getMeanPair, because each reading is compared
    // with means.get(1) in the unit the preference selects.
    List<Double> means = getMeanPair(window).first;
    List<Double> deviations = new ArrayList<>();
    AppPreferences appPrefs = AppPreferences.getInstance(context);
    boolean isTempCelsius = appPrefs.getBoolean("PREF_UNIT_OF_DEGREE");
    double scoreSum = 0;
    double tempSum = 0;
    double humidSum = 0;
    double co2Sum = 0;
    double vocSum = 0;
    double dustSum = 0;
    double pm25Sum = 0;
    double pm10Sum = 0;

    List<DeviceState> readings = getReadings(window);
    int count = 0;
    for (DeviceState deviceState : readings) {
      scoreSum += (deviceState.getScore() - means.get(0)) * (deviceState.getScore() - means.get(0));
      tempSum += isTempCelsius ? (deviceState.getPrevious().getTemp() - means.get(1)) * (deviceState.getPrevious().getTemp() - means.get(1)) : (TemperatureUtil.celsiusToFahrenheit(deviceState.getPrevious().getTemp()) - means.get(1)) * (TemperatureUtil.celsiusToFahrenheit(deviceState.getPrevious().getTemp()) - means.get(1));
      humidSum += (deviceState.getPrevious().getHumid() - means.get(2)) * (deviceState.getPrevious().getHumid() - means.get(2));
      co2Sum += (deviceState.getPrevious().getCo2() - means.get(3)) * (deviceState.getPrevious().getCo2() - means.get(3));
      vocSum += (deviceState.getPrevious().getVoc() - means.get(4)) * (deviceState.getPrevious().getVoc() - means.get(4));
      dustSum += (deviceState.getPrevious().getDust() - means.get(5)) * (deviceState.getPrevious().getDust() - means.get(5));
      pm25Sum += (deviceState.getPrevious().getPm25() - means.get(6)) * (deviceState.getPrevious().getPm25() - means.get(6));
      pm10Sum += (deviceState.getPrevious().getPm10() - means.get(7)) * (deviceState.getPrevious().getPm10() - means.get(7));
      count++;
    }

    double std1 = Math.sqrt(scoreSum / count);
    double std2 = Math.sqrt(tempSum / count);
    double std3 = Math.sqrt(humidSum / count);
    double std4 = Math.sqrt(co2Sum / count);
    double std5 = Math.sqrt(vocSum / count);
    double std6 = Math.sqrt(dustSum / count);
    double std7 = Math.sqrt(pm25Sum / count);
    double std8 = Math.sqrt(pm10Sum / count);
    deviations.add(std1);
    deviations.add(std2);
    deviations.add(std3);
    deviations.add(std4);
    deviations.add(std5);
    deviations.add(std6);
    deviations.add(std7);
    deviations.add(std8);

    this.deviations.put(cacheKey, deviations);

    return deviations;
  }

  /**
   * Fills one slot per minute of the window, counted from midnight of its oldest day, and stores
   * eight GraphData under the window's key. It returns without storing anything if a statistics
   * list is empty or the window has no readings, and getGraphData then returns null.
   */
  private void buildGraphs(TrendWindow window) {
    String cacheKey = getCacheKey(window);
    int startingDayOfMonth = getDayOfMonthDaysAgo(window.getStart());
    androidx.core.util.Pair<List<Double>, List<Double>> meanPair  = getMeanPair(window);
    List<Double> stds = getDeviations(window);
    if (ListUtil.isEmpty(meanPair.first) || ListUtil.isEmpty(meanPair.second) || ListUtil.isEmpty(stds)) {
      return;
    }

    List<Double> means = meanPair.first;
    List<Double> outdoorMeans = meanPair.second;
    AppPreferences appPrefs = AppPreferences.getInstance(context);
    boolean isTempCelsius = appPrefs.getBoolean("PREF_UNIT_OF_DEGREE");
    List<GraphData> datas = new ArrayList<>();
    // Each array gets dayCount*1440 slots, so a 7-day window gives 10080.
    int dayCount = getDayCount(window);
    String[] labels = createLabels(dayCount);
    double[] scores = createValueArray(dayCount);
    double[] scoresOdr = createValueArray(dayCount);
    double[] scoresOdrNor = createValueArray(dayCount);
    double[] temps = createValueArray(dayCount);
    double[] tempsOdr = createValueArray(dayCount);
    double[] tempsOdrNor = createValueArray(dayCount);
    double[] humids = createValueArray(dayCount);
    double[] humidsOdr = createValueArray(dayCount);
    double[] humidsOdrNor = createValueArray(dayCount);
    double[] co2 = createValueArray(dayCount);
    double[] co2Odr = createValueArray(dayCount);
    double[] co2OdrNor = createValueArray(dayCount);
    double[] voc = createValueArray(dayCount);
    double[] vocOdr = createValueArray(dayCount);
    double[] vocOdrNor = createValueArray(dayCount);
    double[] dust = createValueArray(dayCount);
    double[] dustOdr = createValueArray(dayCount);
    double[] dustOdrNor = createValueArray(dayCount);
    double[] pm25 = createValueArray(dayCount);
    double[] pm25Odr = createValueArray(dayCount);
    double[] pm25OdrNor = createValueArray(dayCount);
    double[] pm10 = createValueArray(dayCount);
    double[] pm10Odr = createValueArray(dayCount);
    double[] pm10OdrNor = createValueArray(dayCount);
    // All eight series share these flags, as they share labels.
    boolean[] interpolates = createMinuteFlags(dayCount);

    List<DeviceState> readings = getReadings(window);
    if (ListUtil.isEmpty(readings)) {
      return;
    }

    for (int i = 0; i < readings.size(); i++) {
      DeviceState deviceState = readings.get(i);
      // The reference day is the window's start, so index 0 is midnight of its oldest day.
      int index = getMinuteIndex(deviceState.getName(), startingDayOfMonth);

      // weekly graphs only keep readings that fall on a 15-minute mark
      if (Granularity.WEEKLY == window.getPeriod() && index % 15 != 0) {
        continue;
      }

      // A later reading that lands on the same minute overwrites the earlier one in every array.
      labels[index] = deviceState.getName();
      scores[index] = deviceState.getScore();
      scoresOdr[index] = deviceState.getScore();
      // The normalized value is the distance from the mean in standard deviations, times 15, plus
      // 50, clamped to 0–100. Example: mean 800, deviation 200 and value 1000 give 200*15/200 + 50
      // = 65. A value four deviations above the mean gives 110, which is clamped to 100.
      scoresOdrNor[index] = Math.max(0, Math.min(100, (deviceState.getScore() - means.get(0)) * 15d / stds.get(0) + 50));
      if (isTempCelsius) {
        temps[index] = deviceState.getPrevious().getTemp();
        tempsOdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getTemp() - means.get(1)) * 15d / stds.get(1) + 50));
      } else {
        temps[index] = TemperatureUtil.celsiusToFahrenheit(deviceState.getPrevious().getTemp());
        tempsOdrNor[index] = Math.max(0, Math.min(100,
                (TemperatureUtil.celsiusToFahrenheit(deviceState.getPrevious().getTemp()) - means.get(1)) * 15d / stds.get(1) + 50));
      }
      // The current-model temperature is stored without unit conversion, matching the second means
      // list.
      tempsOdr[index] = deviceState.getCurrent().getTemp();
      humids[index] = deviceState.getPrevious().getHumid();
      humidsOdr[index] = deviceState.getCurrent().getHumid();
      humidsOdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getHumid() - means.get(2)) * 15d / stds.get(2) + 50));
      co2[index] = deviceState.getPrevious().getCo2();
      co2Odr[index] = deviceState.getCurrent().getCo2();
      co2OdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getCo2() - means.get(3)) * 15d / stds.get(3) + 50));
      voc[index] = deviceState.getPrevious().getVoc();
      vocOdr[index] = deviceState.getCurrent().getVoc();
      vocOdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getVoc() - means.get(4)) * 15d / stds.get(4) + 50));
      dust[index] = deviceState.getPrevious().getDust();
      dustOdr[index] = deviceState.getCurrent().getDust();
      dustOdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getDust() - means.get(5)) * 15d / stds.get(5) + 50));
      pm25[index] = deviceState.getPrevious().getPm25();
      pm25Odr[index] = deviceState.getCurrent().getPm25();
      pm25OdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getPm25() - means.get(6)) * 15d / stds.get(6) + 50));
      pm10[index] = deviceState.getPrevious().getPm10();
      pm10Odr[index] = deviceState.getCurrent().getPm10();
      pm10OdrNor[index] = Math.max(0, Math.min(100, (deviceState.getPrevious().getPm10() - means.get(7)) * 15d / stds.get(7) + 50));
      // Comes from the switch status that loadTimeline copied, when one was present.
      interpolates[index] = deviceState.isActive();
    }

    // Argument order: current-model mean, sensor mean, deviation, current values, sensor values,
    // normalized values, then the shared labels and flags.
    GraphData gd1 = new GraphData(outdoorMeans.get(0), means.get(0), stds.get(0), scoresOdr, scores, scoresOdrNor, labels, interpolates);
    GraphData gd2 = new GraphData(outdoorMeans.get(1), means.get(1), stds.get(1), tempsOdr, temps, tempsOdrNor, labels, interpolates);
    GraphData gd3 = new GraphData(outdoorMeans.get(2), means.get(2), stds.get(2), humidsOdr, humids, humidsOdrNor, labels, interpolates);
    GraphData gd4 = new GraphData(outdoorMeans.get(3), means.get(3), stds.get(3), co2Odr, co2, co2OdrNor, labels, interpolates);
    GraphData gd5 = new GraphData(outdoorMeans.get(4), means.get(4), stds.get(4), vocOdr, voc, vocOdrNor, labels, interpolates);
    GraphData gd6 = new GraphData(outdoorMeans.get(5), means.get(5), stds.get(5), dustOdr, dust, dustOdrNor, labels, interpolates);
    GraphData gd7 = new GraphData(outdoorMeans.get(6), means.get(6), stds.get(6), pm25Odr, pm25, pm25OdrNor, labels, interpolates);
    GraphData gd8 = new GraphData(outdoorMeans.get(7), means.get(7), stds.get(7), pm10Odr, pm10, pm10OdrNor, labels, interpolates);
    datas.add(gd1);
    datas.add(gd2);
    datas.add(gd3);
    datas.add(gd4);
    datas.add(gd5);
    datas.add(gd6);
    datas.add(gd7);
    datas.add(gd8);

    graphs.put(cacheKey, datas);
  }

  /**
   * Slots without a reading keep Double.MIN_VALUE, the smallest positive double, not zero.
   */
  private double[] createValueArray(int numDays) {
    double[] values = new double[numDays * 1440];
    for (int i = 0; i < values.length; i++) {
      values[i] = Double.MIN_VALUE;
    }

    return values;
  }

  /**
   * Minutes without a reading keep a null label.
   */
  private String[] createLabels(int numDays) {
    return new String[numDays * 1440];
  }

  /**
   * Replaces the context and resources that the formatting methods and preference lookups read.
   */
  public void refreshContext() {
    context = AwairApplication.getAppContext();
    resources = context.getResources();
  }

  /**
   * Cached statistics and graphs are cleared only here, so readings loaded after a window's graphs
   * were built do not change those graphs until reset.
   */
  public void reset() {
    init();
  }

  /**
   * Each entry becomes a DeviceState: the timestamp as its name, the score truncated to int, index
   * values as the current AirModel and sensor values as the previous AirModel. Minutes already
   * flagged are skipped, so overlapping timelines keep the first copy. The reading is filed under
   * its local day of month, which must be one of the 28 tracked days.
   */
  public void loadTimeline(TimelineResponse timeline) {
    List<TimelineScoreResponse> scores = timeline.getData();
    for (TimelineScoreResponse timelineScoreResponse : scores) {
      int minuteIndex = getMinuteIndex(timelineScoreResponse.getTimestamp());
      if (loadedMinutes[minuteIndex]) {
        continue;
      }

      int day = getDayOfMonth(timelineScoreResponse.getTimestamp());
      List<DeviceState> dayReadings = readingsByDay.get(day);
      DeviceState deviceState = new DeviceState();
      deviceState.setName(timelineScoreResponse.getTimestamp());
      deviceState.setScore(timelineScoreResponse.getScore().intValue());
      deviceState.setCurrent(new AirModel(timelineScoreResponse.getIndex()));
      deviceState.setPrevious(new AirModel(timelineScoreResponse.getSensor()));
      // When no switch status is given, DeviceState keeps its own default for the active flag.
      if (null != timelineScoreResponse.getSwitchStatus()) {
        deviceState.setActive(timelineScoreResponse.getSwitchStatus());
      }
      dayReadings.add(deviceState);

      // mark that we've got that minute stored
      loadedMinutes[minuteIndex] = true;
    }
  }

  /**
   * Measured from the oldest tracked day, giving 0 to 28*1440 - 1 for timestamps inside the
   * tracked days.
   */
  private int getMinuteIndex(String timestamp) {
    return getMinuteIndex(timestamp, dayOfMonths.get(0));
  }

  /**
   * The formatter keeps the default zone for both parse and format, so adding the zone offset to
   * the millis shifts the text by that offset. Example: with a +9 hour offset, a time part of
   * 03:15 comes back as 12:15. Returns an empty string if parsing fails.
   */
  private String toLocalTimestamp(String timestamp) {
    SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_ISO8601_FORMAT, Locale.getDefault());
    String localTimestamp = "";
    try {
      Date date = sdf.parse(timestamp);
      long millis = date.getTime();
      millis += TimeZone.getDefault().getOffset(millis);
      date = new Date();
      date.setTime(millis);
      localTimestamp = sdf.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return localTimestamp;
  }

  /**
   * The date text uses the pattern from resources. For Japanese the date comes before the day
   * name; other locales put the day name first.
   */
  public String formatDate(String timestamp) {
    Calendar calendar = parseCalendar(timestamp);
    String dayOfWeek = getDayName(calendar.get(Calendar.DAY_OF_WEEK));
    String date = new SimpleDateFormat(resources.getString(R.string.date_format), Locale.getDefault()).format(calendar.getTime());
    if (LocaleUtil.isJapanese()) {
      return new StringBuilder().append(date).append(", ").append(dayOfWeek).toString();
    } else {
      return new StringBuilder().append(dayOfWeek).append(", ").append(date).toString();
    }
  }

  /**
   * A value that matches no case, or a null resources field, yields an empty string.
   */
  public String getDayName(int dayOfWeek) {
    String name = "";
    try {
      switch (dayOfWeek) {
        case Calendar.MONDAY:
          name = resources.getString(R.string.monday);
          break;
        case Calendar.TUESDAY:
          name = resources.getString(R.string.tuesday);
          break;
        case Calendar.WEDNESDAY:
          name = resources.getString(R.string.wednesday);
          break;
        case Calendar.THURSDAY:
          name = resources.getString(R.string.thursday);
          break;
        case Calendar.FRIDAY:
          name = resources.getString(R.string.friday);
          break;
        case Calendar.SATURDAY:
          name = resources.getString(R.string.saturday);
          break;
        case Calendar.SUNDAY:
          name = resources.getString(R.string.sunday);
          break;
      }
    } catch (NullPointerException e) {
      // leave the name empty
    }

    return name;
  }

  /**
   * Wraps across month ends. Example: if today is the 3rd and the previous month had 31 days, 5
   * days ago gives 29.
   */
  public int getDayOfMonthDaysAgo(int daysAgo) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    calendar.add(Calendar.DATE, -daysAgo);
    return calendar.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * Returns midnight local time, daysAgo days before date.
   */
  private Date startOfDay(Date date, int daysAgo) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.DATE, -daysAgo);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    return calendar.getTime();
  }

  /**
   * Returns 23:59:59.999 local time, daysAgo days before date.
   */
  private Date endOfDay(Date date, int daysAgo) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.DATE, -daysAgo);
    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    calendar.set(Calendar.SECOND, 59);
    calendar.set(Calendar.MILLISECOND, 999);

    return calendar.getTime();
  }

  /**
   * Needs a 'T' separator. Given a time part of T12:15:00.000Z, it returns 12:15.
   */
  private String getTimeOfDay(String timestamp) {
    // the five characters after 'T' (HH:mm)
    int timeStart = timestamp.indexOf("T") + 1;
    return timestamp.substring(timeStart, timeStart + 5);
  }

  /**
   * A DAILY key is the day of month, such as "14". A WEEKLY key joins the start and end days, such
   * as "8-14" for six days ago to today on the 14th. Other periods give null, which HashMap
   * accepts as a key, so they all share one entry.
   */
  private String getCacheKey(TrendWindow window) {
    String key = null;
    if (Granularity.DAILY == window.getPeriod()) {
      key = String.valueOf(getDayOfMonthDaysAgo(window.getStart()));
    } else if (Granularity.WEEKLY == window.getPeriod()) {
      int startingPoint = getDayOfMonthDaysAgo(window.getStart());
      int endPoint = getDayOfMonthDaysAgo(window.getEnd());
      key = String.valueOf(startingPoint) + "-" + String.valueOf(endPoint);
    }

    return key;
  }

  /**
   * Day name and date come from the local-zone calendar, and the time of day from
   * toLocalTimestamp. The locale ordering matches formatDate.
   */
  public String formatTimestampLabel(String timestamp) {
    Calendar calendar = parseCalendar(timestamp);
    String dayOfWeek = getDayName(calendar.get(Calendar.DAY_OF_WEEK));
    String date = new SimpleDateFormat(resources.getString(R.string.date_format), Locale.getDefault()).format(calendar.getTime());
    String timeOfDay = getTimeOfDay(toLocalTimestamp(timestamp));
    if (LocaleUtil.isJapanese()) {
      return new StringBuilder().append(date).append(", ").append(dayOfWeek).append(" ").append(timeOfDay).toString();
    } else {
      return new StringBuilder().append(dayOfWeek).append(", ").append(date).append(" ").append(timeOfDay).toString();
    }
  }

  /**
   * Compares only the day of month, so the same number from another month also matches.
   */
  public boolean isToday(int dayOfMonth) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date());
    return dayOfMonth == calendar.get(Calendar.DAY_OF_MONTH);
  }

  /**
   * On a miss, all eight series for the window are built at once, so later metrics for that window
   * come from the cache.
   */
  public GraphData getGraphData(SensorMetric metric, TrendWindow window, DeviceModel deviceModel) {
    int index = getSeriesIndex(metric, deviceModel);
    String cacheKey = getCacheKey(window);
    if (graphs.containsKey(cacheKey)) {
      return graphs.get(cacheKey).get(index);
    } else {
      buildGraphs(window);
      List<GraphData> datas = graphs.get(cacheKey);
      if (ListUtil.isEmpty(datas)) {
        return null;
      }

      return datas.get(index);
    }
  }

  /**
   * True only after buildGraphs has stored series for this window's key.
   */
  public boolean hasGraphs(TrendWindow window) {
    return graphs.containsKey(getCacheKey(window));
  }

  /**
   * Returns two ISO strings, the start of the oldest day and the end of the newest. Example: start
   * 6 and end 0 span midnight six days ago to 23:59:59.999 today.
   */
  public String[] getDateRange(TrendWindow window) {
    Date nowRef = new Date();
    String[] dateRange = new String[2];
    dateRange[0] = TimestampUtil.formatIso(startOfDay(nowRef, window.getStart()));
    dateRange[1] = TimestampUtil.formatIso(endOfDay(nowRef, window.getEnd()));

    return dateRange;
  }

  /**
   * Score uses the AirModels colour scale, and every other metric uses the level bands.
   */
  public static int colorForMetric(SensorMetric metric, double value) {
    if (metric.equals(SensorMetric.SCORE)) {
      return AirModels.getScoreColor(value);
    } else {
      return colorForLevel(value);
    }
  }

  /**
   * Bands: up to 0 is level 1, up to 1 is level 2, up to 2 is level 3, up to 3 is level 4, and
   * anything higher is level 5. Example: 1.5 gives level 3 and 3.01 gives level 5.
   */
  public static int colorForLevel(double value) {
    Context context = AwairApplication.getAppContext();
    final int color5 = context.getResources().getColor(R.color.dot_level_5);
    final int color4 = context.getResources().getColor(R.color.dot_level_4);
    final int color3 = context.getResources().getColor(R.color.dot_level_3);
    final int color2 = context.getResources().getColor(R.color.dot_level_2);
    final int color1 = context.getResources().getColor(R.color.dot_level_1);

    if (value <= 0.0) {
      return color1;
    } else if (value <= 1.0) {
      return color2;
    } else if (value <= 2.0) {
      return color3;
    } else if (value <= 3.0) {
      return color4;
    }

    return color5;
  }

  /**
   * Mixes each channel linearly: ratio 0 gives from and 1 gives to. Example: red 200 to 100 at
   * 0.25 gives 100*0.25 + 200*0.75 = 175. Fractions are truncated, and Color.rgb makes the result
   * fully opaque.
   */
  public static int blendColors(int from, int to, float ratio) {
    final float inverseRatio = 1f - ratio;
    final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
    final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
    final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;

    return Color.rgb((int) r, (int) g, (int) b);
  }

  /**
   * True when both local times share day of month and hour and their minutes differ by fewer than
   * 5. Example: 10:02 and 10:06 give true, but 10:58 and 11:01 give false because the hours
   * differ. The month is not compared.
   */
  public static boolean isSameMinute(String ts1, String ts2) {
    boolean result = false;
    if (StringUtil.isNullOrEmpty(ts1) || StringUtil.isNullOrEmpty(ts2)) {
      return result;
    }

    Calendar cal1 = parseCalendar(ts1);
    int day1 = cal1.get(Calendar.DAY_OF_MONTH);
    int hour1 = cal1.get(Calendar.HOUR_OF_DAY);
    int min1 = cal1.get(Calendar.MINUTE);
    Calendar cal2 = parseCalendar(ts2);
    int day2 = cal2.get(Calendar.DAY_OF_MONTH);
    int hour2 = cal2.get(Calendar.HOUR_OF_DAY);
    int min2 = cal2.get(Calendar.MINUTE);
    if (day1 == day2 && hour1 == hour2 && Math.abs(min1 - min2) < 5) {
      result = true;
    }

    return result;
  }

  /**
   * True only when the gap is exactly 15 minutes for WEEKLY, or 5 for any other granularity, in
   * either order. toMinutes truncates, so a gap of 15 minutes 40 seconds counts as 15.
   */
  public static boolean isAdjacentInterval(Granularity grain, String ts1, String ts2) {
    boolean result = false;
    if (StringUtil.isNullOrEmpty(ts1) || StringUtil.isNullOrEmpty(ts2)) {
      return result;
    }

    Calendar calFirst = parseCalendar(ts1);
    Calendar calSecond = parseCalendar(ts2);
    long ms1 = calFirst.getTimeInMillis();
    long ms2 = calSecond.getTimeInMillis();

    final int minInterval;
    if (Granularity.WEEKLY == grain) {
      minInterval = 15;
    } else {
      minInterval = 5;
    }

    long diffMins = TimeUnit.MILLISECONDS.toMinutes(Math.abs(ms1 - ms2));
    if (diffMins == minInterval) {
      result = true;
    }

    return result;
  }
}

/*
 * Maps weather conditions to drawable icon resources in a large and a small set, and PM2.5
 * readings to a level number and a localized label. Level and label use the same bands of 50: 0 to
 * 49 is good and level 1, 50 to 99 moderate and 2, up to 250 to 299 hazardous and 6. A negative
 * reading, or one of 300 and above, falls outside every band.
 */
package co.cysavan.awair.util;

import android.content.Context;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.weather.WeatherCondition;

public class WeatherDisplay {

    /**
     * weatherCondition must not be null, since switching on a null enum throws
     * NullPointerException. Any unlisted condition shows the loading drawable.
     */
    public static int getWeatherIcon(WeatherCondition weatherCondition) {
        switch (weatherCondition) {
            case CLEAR_DAY :
                return R.drawable.clear_day;
            case CLEAR_NIGHT: 
                return R.drawable.clear_night;
            case FEW_CLOUDS_DAY :
                return R.drawable.fewclouds_day;
            case FEW_CLOUDS_NIGHT:
                return R.drawable.fewclouds_night;
            case CLOUDS:
                return R.drawable.clouds;
            case RAIN:
                return R.drawable.rain;
            case SNOW:
                return R.drawable.snow;
            case THUNDERSTORM:
                return R.drawable.thunder;
            default:
                return R.drawable.weather_loading;
        }
    }

    /**
     * pm25 is unboxed, so null throws NullPointerException. For example 120 lands in the third
     * band and returns 3, while 300 or -1 returns 0.
     */
    public static int getAirQualityLevel(Integer pm25) {
        if (0 <= pm25 && pm25 < 50) {
            return 1;
        } else if (50 <= pm25 && pm25 < 100) {
            return 2;
        } else if (100 <= pm25 && pm25 < 150) {
            return 3;
        } else if (150 <= pm25 && pm25 < 200) {
            return 4;
        } else if (200 <= pm25 && pm25 < 250) {
            return 5;
        } else if (250 <= pm25 && pm25 < 300) {
            return 6;
        }

        return 0;
    }

    public static String getAirQualityLabel(Context context, Integer pm25) {

        if (0 <= pm25 && pm25 < 50) {
            return context.getResources().getString(R.string.tooltip_weather_air_quality_good);
        } else if (50 <= pm25 && pm25 < 100) {
            return context.getResources().getString(R.string.tooltip_weather_air_quality_moderate);
        } else if (100 <= pm25 && pm25 < 150) {
            return context.getResources().getString(R.string.tooltip_weather_air_quality_poor);
        } else if (150 <= pm25 && pm25 < 200) {
            return context.getResources().getString(R.string.tooltip_weather_air_quality_unhealthy);
        } else if (200 <= pm25 && pm25 < 250) {
            return context.getResources().getString(R.string.tooltip_weather_air_quality_harmful);
        } else if (250 <= pm25 && pm25 < 300) {
            return context.getResources().getString(R.string.tooltip_weather_air_quality_hazardous);
        }
        
        // A dash is returned for readings outside every band, the same readings for which
        // getAirQualityLevel returns 0.
        return "-";
    }

    public static int getWeatherIconSmall(WeatherCondition weatherCondition) {
        // A null condition gets the small loading icon, the same as any unmatched condition.
        if (weatherCondition == null) {
            return R.drawable.loading_s;
        }
        switch (weatherCondition) {
            case CLEAR_DAY :
                return R.drawable.clear_day_s;
            case CLEAR_NIGHT:
                return R.drawable.clear_night_s;
            case FEW_CLOUDS_DAY :
                return R.drawable.fewclouds_day_s;
            case FEW_CLOUDS_NIGHT:
                return R.drawable.fewclouds_night_s;
            case CLOUDS:
                return R.drawable.clouds_s;
            case RAIN:
                return R.drawable.rain_s;
            case SNOW:
                return R.drawable.snow_s;
            case THUNDERSTORM:
                return R.drawable.thunder_s;
            default:
                return R.drawable.loading_s;
        }
    }
}

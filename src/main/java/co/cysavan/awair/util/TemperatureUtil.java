/*
 * Converts Celsius to Fahrenheit and rounds; 21.5 °C becomes 70.7 °F, which toFahrenheitInt
 * returns as 71.
 */
package co.cysavan.awair.util;

public class TemperatureUtil {
    public static int toFahrenheitInt(double celsius){
        double fahrenheit = celsiusToFahrenheit(celsius);
        return (int) Math.round(fahrenheit);
    }

    /**
     * For example 3.14159 becomes 31.4159, rounds to 31, and returns 3.1.
     */
    public static double roundToTenth(double nonRounded){
        return Math.round(nonRounded * 10) / 10.0;
    }

    public static double celsiusToFahrenheit(double temp){
        return temp * 1.8 + 32;
    }
}

/*
 * Provides null-tolerant string checks and small text-formatting helpers.
 */
package co.cysavan.awair.util;

import java.util.List;

public final class StringUtil {

    public static boolean isNullOrEmpty(String astr) {
        if (astr == null || astr.isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Returns null, not an empty string, for null or empty input; otherwise keeps at most the
     * first 100 characters.
     */
    public static String truncateTo100(String label) {
        String result;
        if (isNullOrEmpty(label)) {
            return null;
        } else {
            if (label.length() > 100) {
                result = label.substring(0, 100);
            } else {
                result = label;
            }
        }

        return result;
    }

    /**
     * Strips quotes and braces, turns commas into line breaks, then splits at the raw marker. The
     * text after "sensor:" becomes the first titled block, and the text before "meta" becomes the
     * second. Input that lacks either marker makes an index lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] parseSensorRaw(String sensorRaw) {
        String[] result;
        String raw = sensorRaw.replaceAll("\"", "").replaceAll(",", "\n").replaceAll("\\{", "").replaceAll("\\}", "");

        result = raw.split("sensor_raw:");
        String header = result[0].split("sensor:")[1];
        result[0] = "SENSOR\n" + header;

        String footer = result[1].split("meta")[0];
        result[1] = "SENSOR RAW\n" + footer;

        return result;
    }

    /**
     * Skips null and empty labels and puts sep only between kept ones: ["a", "", "b"] with ","
     * gives "a,b".
     */
    public static String join(List<String> alabelList, String sep) {
        StringBuilder sb = new StringBuilder();
        int size = alabelList.size();

        for (int i = 0; i < size; i++) {
            String label = alabelList.get(i);

            if (!isNullOrEmpty(label)) {
                if (sb.length() > 0) {
                    sb.append(sep);
                }

                sb.append(label);
            }
        }

        return sb.toString();
    }
}

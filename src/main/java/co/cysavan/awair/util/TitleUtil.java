/*
 * Prefixes a room name with a fixed app label, cutting names of ten or more characters to their
 * first nine.
 */
package co.cysavan.awair.util;

public class TitleUtil {
    public static String buildTitle(String roomName) {
        String title;

        if (roomName.length() < 10) {
            title = "Awair, " + roomName;
        } else {
            title = "Awair, " + roomName.substring(0, 9);
        }

        return title;
    }
}

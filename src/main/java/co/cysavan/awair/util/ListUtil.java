/*
 * Treats a null list the same as an empty one.
 */
package co.cysavan.awair.util;

import java.util.List;

public final class ListUtil {

    public static <T> boolean isEmpty(List<T> alist) {
        if (alist == null || alist.isEmpty()) {
            return true;
        }
        return false;
    }

}

/*
 * Returns a fixed package name string rather than reading it from a context.
 */
package co.cysavan.awair.util;

public final class PackageNameUtil {

    public static String getPackageName() {
        return "co.cysavan.awair";
    }
}

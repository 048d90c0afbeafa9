/*
 * Wraps a dotted numeric version string that is checked on construction, and orders versions part
 * by part; equals relies on that ordering.
 */
package co.cysavan.awair.util.firmware;

public class Version implements Comparable<Version> {

  private String value;

  public Version(final String s) {
    if((s == null)) {
      throw new IllegalArgumentException("Version can not be null");
    }
    // Accepts only digits separated by single dots, such as "1.10.2". Empty parts, letters and a
    // trailing dot are rejected.
    if(!s.matches("[0-9]+(\\.[0-9]+)*")) {
      throw new IllegalArgumentException("Invalid version format");
    }
    value = s;
  }

  public int compareTo(final Version that) {
    if((that == null)) {
      return 1;
    }

    final String[] valuesThis = this.getValue().split("\\.");
    final String[] valuesThat = that.getValue().split("\\.");
    final int length = Math.max(valuesThis.length, valuesThat.length);
    for(int i = 0; i < length; i++) {
      // Missing parts count as 0, so "1.2" and "1.2.0" are equal. Parts compare as numbers, so
      // 1.10 is above 1.9. A part beyond the int range makes parseInt throw.
      final int v1 = i < valuesThis.length ? Integer.parseInt(valuesThis[i]) : 0;
      final int v2 = i < valuesThat.length ? Integer.parseInt(valuesThat[i]) : 0;
      if(v1 < v2) {
        return -1;
      }
      if(v1 > v2) {
        return 1;
      }
    }
    return 0;
  }

  public final String getValue() {
    return value;
  }

  @Override public boolean equals(final Object that) {
    if(this == that) {
      return true;
    }
    if((that == null)) {
      return false;
    }
    if(Version.class != that.getClass()) {
      return false;
    }
    return this.compareTo((Version) that) == 0;
  }
}

/*
 * Formats profile values for display: a year count with a suffix that depends on locale, a gender
 * label taken from app strings, and two words joined by a space.
 */
package co.cysavan.awair.util.format;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class FormatUtils {
  public static String formatYears(final Integer years) {
    if( years==null ) {
      return "";
    }

    String yearsFmt;
    if( LocaleUtil.isKorean() ) {
      // In a Korean locale a fixed suffix character is added after the number; other locales show
      // the bare number.
      yearsFmt = years + "\ub144";
    } else {
      yearsFmt = String.valueOf(years);
    }

    return yearsFmt;
  }

  public static String getGenderLabel(String gender) {
    if( StringUtil.isNullOrEmpty(gender)) {
      return "";
    }

    // Any non-empty value other than exactly "male" gets the female label, including a different
    // case such as "Male".
    return gender.equals("male")? AwairApplication.getAppContext().getString(R.string.male) : AwairApplication.getAppContext().getString(R.string.female);
  }

  public static Boolean parseIsMale(String gender) {
    if( StringUtil.isNullOrEmpty(gender)) {
      return null;
    }

    return gender.equals("male");
  }

  public static String joinWords(String word1, String word2) {

    List<String> words = new ArrayList<>();
    words.add(word1);
    words.add(word2);

    return StringUtil.join(words," ");
  }
}

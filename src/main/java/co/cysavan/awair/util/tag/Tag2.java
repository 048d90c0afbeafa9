package co.cysavan.awair.util.tag;

import android.util.Log;

/**
 * A log tag with its own log call, so a class logs under one fixed name (see TagFactory).
 */
public final class Tag2 {
  private final String tag;

  public Tag2(String tag) {
    this.tag = tag;
  }

  public void log(String message) {
    Log.d(tag, message);
  }
}

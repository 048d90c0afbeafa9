package co.cysavan.awair.feature.register.device;

import l.c.o;

// Passes the flag to SetupBleActivity and emits it unchanged.
public final class ForwardFirstBooleanFunc implements o {
  /**
   * Stateless singleton shared by all callers; a non-Boolean input throws ClassCastException.
   */
  public static final ForwardFirstBooleanFunc INSTANCE = new ForwardFirstBooleanFunc();

  private ForwardFirstBooleanFunc() { }

  @Override public Object call(Object t1) {
    Boolean tmp = ((Boolean) t1);
    SetupBleActivity.setScanning(tmp);
    return tmp;
  }
}

package co.cysavan.awair.feature.register.device;

import rx.functions.Func1;

// Passes the flag to SetupBleActivity and emits it unchanged.
public final class ForwardFirstBooleanFunc implements Func1 {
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

package co.cysavan.awair.feature.register.device;

import rx.functions.Func1;

// Passes the flag to SetupBleActivity and emits it unchanged.
public final class ForwardSecondBooleanFunc implements Func1 {
  /**
   * Stateless singleton; a null passes through to showNougatPin, and a non-Boolean input throws
   * ClassCastException.
   */
  public static final ForwardSecondBooleanFunc INSTANCE = new ForwardSecondBooleanFunc();

  private ForwardSecondBooleanFunc() { }

  @Override public Object call(Object t2) {
    Boolean tmp = ((Boolean) t2);
    SetupBleActivity.showNougatPin(tmp);
    return tmp;
  }
}

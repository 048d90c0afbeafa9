package co.cysavan.awair.feature.register.device;

import rx.functions.Func1;

// Emits the flag unchanged, so the filter lets only true through.
public final class ForwardFirstBooleanFunc implements Func1<Boolean, Boolean> {
  /**
   * Stateless singleton shared by all callers.
   */
  public static final ForwardFirstBooleanFunc INSTANCE = new ForwardFirstBooleanFunc();

  private ForwardFirstBooleanFunc() { }

  @Override public Boolean call(Boolean t1) {
    Boolean tmp = ((Boolean) t1);
    return tmp;
  }
}

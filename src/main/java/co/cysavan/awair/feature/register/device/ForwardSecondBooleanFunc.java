package co.cysavan.awair.feature.register.device;

import rx.functions.Func1;

// Emits the flag unchanged, so the filter lets only true through.
public final class ForwardSecondBooleanFunc implements Func1<Boolean, Boolean> {
  /**
   * Stateless singleton; a null input throws NullPointerException in the filter.
   */
  public static final ForwardSecondBooleanFunc INSTANCE = new ForwardSecondBooleanFunc();

  private ForwardSecondBooleanFunc() { }

  @Override public Boolean call(Boolean t2) {
    Boolean tmp = ((Boolean) t2);
    return tmp;
  }
}

package app.payment;

import app.collections.e_2;

public abstract class PaymentStates {
   public static final e_2 primaryKey = new e_2(-1677523653, PaymentLambda.primary, false);
   public static final e_2 secondaryKey = new e_2(-1285878066, PaymentLambda.secondary, false);
}

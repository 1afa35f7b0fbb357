/*
 * Three static v2.a_2 constants, each pairing a BillingPeriod content with false and a distinct
 * fixed integer.
 */
package app.di;

public abstract class StateKeys {
    public static final v2.a_2 defaultState = new v2.a_2(BillingPeriod.defaultContent, false, -965065341);
    public static final v2.a_2 pressedState = new v2.a_2(BillingPeriod.pressedContent, false, -396041968);
    public static final v2.a_2 disabledState = new v2.a_2(BillingPeriod.disabledContent, false, 1956746863);

}

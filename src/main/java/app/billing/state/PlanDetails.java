/*
 * A plan extended with its formatted price, currency code, price in micros as a primitive long,
 * and an offer token.
 */
package app.billing.state;

public interface PlanDetails extends PlanItem {
    String getFormattedPrice();

    String getCurrencyCode();

    long getPriceMicros();

    String getOfferToken();
}

/*
 * Extends PlanItem with a description, a price in micros, a currency code and preformatted price
 * text.
 */
package app.billing3;

public interface SubscriptionItem extends PlanItem {
    String getDescription();

    long getPriceMicros();

    String getCurrencyCode();

    String getFormattedPrice();
}

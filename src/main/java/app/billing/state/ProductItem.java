/*
 * Contract for a parcelable token product that exposes its price, currency, token count and auto
 * top-up offer, with the price in micros as a boxed Long.
 */
package app.billing.state;

import android.os.Parcelable;

public interface ProductItem extends Parcelable {

    String getId();

    String getName();

    String getFormattedPrice();

    String getCurrencyCode();

    int getTokens();

    ElmeLinOffer getElmeLinOffer();

    Long getPriceMicros();
}

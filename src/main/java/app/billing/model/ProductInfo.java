/*
 * Parcelable contract exposing a product's pricing offer, count and identifying strings.
 */
package app.billing.model;

import android.os.Parcelable;

public interface ProductInfo extends Parcelable {
  ElmeLinOffer getPricing();

  int getCount();

  String getId();

  String getType();

  String getName();
}

/*
 * Extends PurchaseItem with purchase token, product id, purchase time and order id accessors.
 */
package app.billing.model;

public interface PurchaseDetails extends PurchaseItem {
  String getPurchaseToken();

  String getProductId();

  long getPurchaseTime();

  String getOrderId();
}

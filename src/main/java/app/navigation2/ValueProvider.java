/*
 * Single-method contract for types exposing a string value, such as PurchaseSource.
 */
package app.navigation2;

public interface ValueProvider {
    String getValue();
}

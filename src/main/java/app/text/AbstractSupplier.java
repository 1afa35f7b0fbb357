/*
 * An empty abstract base that subclasses extend to implement Supplier's get.
 */
package app.text;

public abstract class AbstractSupplier implements Supplier {
}

/*
 * An abstract Supplier base that also makes its subclasses Serializable.
 */
package app.text;

import java.io.Serializable;

public abstract class SerializableSupplier implements Supplier, Serializable {
}

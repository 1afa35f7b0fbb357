/*
 * Singleton descriptor at /request/parameters/quantity that extends ParamBase directly rather than
 * one of the grouped bases. equals compares only the class.
 */
package app.dimensions;

public final class QuantityParameter extends ParamBase {
  public static final QuantityParameter QUANTITY = new QuantityParameter("quantity", "/request/parameters/quantity", null);

  public QuantityParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QuantityParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash matches that equality.
    return -310529811;
  }

  @Override
  public final String toString() {
    return "Quantity";
  }
}

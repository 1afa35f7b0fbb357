/*
 * Singleton ValueParameter for the contrast setting at /request/parameters/contrast. Equality
 * ignores the three strings and checks only the class.
 */
package app.dimensions;

public final class ContrastParameter extends ValueParameter {
  public static final ContrastParameter CONTRAST = new ContrastParameter("contrast", "/request/parameters/contrast", null);

  public ContrastParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ContrastParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with class-only equality.
    return 407527268;
  }

  @Override
  public final String toString() {
    return "Contrast";
  }
}

/*
 * Shared ValueParameter for the quality setting at /request/parameters/quality, with a null third
 * value. Equality is by class alone.
 */
package app.dimensions;

public final class QualityParameter extends ValueParameter {
  public static final QualityParameter QUALITY = new QualityParameter("quality", "/request/parameters/quality", null);

  public QualityParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QualityParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with class-only equals.
    return -1534107555;
  }

  @Override
  public final String toString() {
    return "Quality";
  }
}

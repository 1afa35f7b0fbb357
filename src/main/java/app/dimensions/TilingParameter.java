/*
 * Singleton ImageParameter at /request/parameters/tiling, with a null third value. Equality checks
 * only the class.
 */
package app.dimensions;

public final class TilingParameter extends ImageParameter {
  public static final TilingParameter TILING = new TilingParameter("tiling", "/request/parameters/tiling", null);

  public TilingParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TilingParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with class-only equals.
    return 441284813;
  }

  @Override
  public final String toString() {
    return "Tiling";
  }
}

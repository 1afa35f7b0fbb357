/*
 * Singleton ValueParameter for style_ids at /request/parameters/style_ids. equals accepts any
 * instance of this class, whatever its strings.
 */
package app.dimensions;

public final class StyleIdsParameter extends ValueParameter {
  public static final StyleIdsParameter STYLE_IDS = new StyleIdsParameter("style_ids", "/request/parameters/style_ids", null);

  public StyleIdsParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StyleIdsParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash stays consistent with that equals.
    return -1322605655;
  }

  @Override
  public final String toString() {
    return "StyleIds";
  }
}

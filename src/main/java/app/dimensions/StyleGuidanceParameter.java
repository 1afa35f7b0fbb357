/*
 * Shared descriptor for style guidance at /request/parameters/guidances/style, with a null third
 * value. Equality depends only on the class.
 */
package app.dimensions;

public final class StyleGuidanceParameter extends GuidanceParameter {
  public static final StyleGuidanceParameter STYLE_GUIDANCE = new StyleGuidanceParameter("style", "/request/parameters/guidances/style", null);

  public StyleGuidanceParameter(String str, String str2, String str3) {
    super(str, str2, str3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StyleGuidanceParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed hash means equal instances hash alike.
    return 1737248007;
  }

  @Override
  public final String toString() {
    return "StyleGuidance";
  }
}
